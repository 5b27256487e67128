/*
 * Exercises the layered ad loader on the performance slot in two ways. performanceAdArea saves a
 * per-slot config and opens the real performance screen. loadSlot loads into a bare layout through
 * an anonymous loader, which takes its unit ids from the ids map and records each shown type in
 * shown. Both save the config through MultiAdManager.saveConfig first and then idle the main
 * looper, so queued load results reach the views before the assertions. The recursive helpers
 * countAdChoices and findAdView search the resulting view tree.
 */
package brain.mind.logic.games.memory.training.ad.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.ad.AdApp;
import com.android.ad.multiLayerLoadAd.MultiAdLoader;
import com.android.ad.multiLayerLoadAd.MultiLayerAdLoader;
import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.PerformanceActivity;

@RunWith(RobolectricTestRunner.class)
public class MultiAdTest {
    /**
     * Unit ids by "type PRIORITY"; a type without one there has no fill.
     */
    private final Map<String, String> ids = new HashMap<>();
    /**
     * Each ad type passed to onAdShown, in call order; tests compare its toString, such as
     * "[admob_banner, admob_native]", so order and repeats both count.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * A bare layout on the application context, outside any activity, that loadSlot gives the
     * manager as the ad container and countAdChoices searches.
     */
    private final LinearLayout area = new LinearLayout(RuntimeEnvironment.getApplication());

    /**
     * Loads the performance slot into a plain area with the unit ids of ids, and notes each type
     * shown.
     */
    private MultiAdLoader loadSlot() {
        // Switches the performance slot on and, unlike the configs given to performanceAdArea,
        // names no unit ids.
        MultiAdManager.saveConfig("{\"multi_ad_server_config_param\":{\"ad_main_performance\":{\"isMultiAdEnable\":1}}}");
        MultiAdLoader loader = MultiAdManager.loadMultiAd(MultiAdPosition.POSITION_AD_MAIN_PERFORMANCE, area, false,
                new MultiLayerAdLoader() {
                    @Override
                    public int getAdLayoutId() {
                        return R.layout.facebook_native_ads_result_small;
                    }

                    @Override
                    public int getNativeLayoutId() {
                        return R.layout.admob_unifed_native_banner_ad_3;
                    }

                    @Override
                    public int getBannerWidth() {
                        return 320;
                    }

                    @Override
                    public int getBannerHeight() {
                        return 50;
                    }

                    @Override
                    public String getAdId(String type, String priority) {
                        // The key joins type and priority with one space, as in "admob_banner
                        // MEDIUM"; a missing key yields the empty string, never null.
                        String id = ids.get(type + " " + priority);
                        return id != null ? id : "";
                    }

                    @Override
                    public void onAdShown(String adType) {
                        shown.add(adType);
                    }
                });
        // Runs what the load queued on the main looper, so shown and area already hold the
        // finished round when loadSlot returns.
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    private static int countAdChoices(View view) {
        int count = view instanceof AdChoicesView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countAdChoices(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /**
     * Opens the performance screen with the given layered-ad config for it and returns its ad area.
     */
    private static ViewGroup performanceAdArea(String config) {
        // The argument must be a JSON object; it becomes the value of ad_main_performance inside
        // the saved params.
        MultiAdManager.saveConfig("{\"multi_ad_server_config_param\":{\"ad_main_performance\":" + config + "}}");
        PerformanceActivity screen = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.layout_ad);
    }

    /**
     * Pre-order depth-first search returning the first AdView met, or null when the tree has none;
     * aDisabledSlotRequestsNothing relies on that null.
     */
    private static View findAdView(View view) {
        if (view instanceof AdView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findAdView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theLoaderFallsFromHighToMediumAndShowsTheBannerThatLoaded() {
        // Only a MEDIUM banner id is given, so the HIGH layer has nothing to load, yet the area
        // must end up visible with the banner's container shown.
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"admobBannerAdIdMedium\":\"banner-medium\"}");
        assertEquals(View.VISIBLE, adArea.getVisibility());
        View banner = findAdView(adArea);
        assertTrue(banner != null && ((View) banner.getParent()).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ofTwoLoadedTypesTheBetterRankedIsShown() {
        // Both HIGH ids are given; the tv_title headline reading "Ad" must be on screen while
        // nativeAdTitle is absent or hidden, so only one of the two loaded ads shows.
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"fbAdIdHigh\":\"fb-high\","
                + "\"admobNativeAdIdHigh\":\"native-high\"}");
        TextView headline = adArea.findViewById(R.id.tv_title);
        assertEquals("Ad", headline.getText().toString());
        assertTrue(headline.isShown());
        assertTrue(adArea.findViewById(R.id.nativeAdTitle) == null || !adArea.findViewById(R.id.nativeAdTitle).isShown());
    }

    @Test
    public void aDisabledSlotRequestsNothing() {
        // A HIGH banner id is present, yet with isMultiAdEnable 0 the area is GONE and holds no
        // AdView at all.
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":0,\"admobBannerAdIdHigh\":\"banner-high\"}");
        assertEquals(View.GONE, adArea.getVisibility());
        assertNull(findAdView(adArea));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theBannerHasTheSizeTheScreenGivesInPixels() {
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"admobBannerAdIdHigh\":\"banner-high\"}");
        // The AdView's first child carries the requested size; at xhdpi one dp is two pixels, so
        // the width must be the shorter screen side in pixels in either orientation, and the
        // height dp80 as getDimensionPixelOffset gives it.
        ViewGroup.LayoutParams size = ((ViewGroup) findAdView(adArea)).getChildAt(0).getLayoutParams();
        DisplayMetrics metrics = adArea.getResources().getDisplayMetrics();
        assertEquals(Math.min(metrics.widthPixels, metrics.heightPixels), size.width);
        assertEquals(adArea.getResources().getDimensionPixelOffset(R.dimen.dp80), size.height);
    }

    @Test
    public void theNativeAdIconDrawsAnImageThatFadesToAColour() {
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"admobNativeAdIdHigh\":\"native-high\"}");
        ImageView icon = adArea.findViewById(R.id.iv_icon);
        icon.setImageDrawable(new TransitionDrawable(new Drawable[] {new ColorDrawable(Color.WHITE), new ColorDrawable(Color.RED)}));
        // Draws without a crash, as a plain image.
        icon.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
    }

    /**
     * A click on the ad refreshes the slot from HIGH.
     */
    @Test
    public void aRefreshWaitsForThisRoundsHighResults() {
        // First round: only the MEDIUM banner has an id, so HIGH fails and the banner is shown.
        ids.put("admob_banner MEDIUM", "banner-medium");
        MultiAdLoader loader = loadSlot();
        assertEquals("[admob_banner]", shown.toString());
        // The HIGH native has a fill this time.
        ids.put("admob_native HIGH", "native-high");
        // The refresh starts again from HIGH; after idling, shown gains exactly one entry, the
        // HIGH native, rather than the MEDIUM banner again.
        loader.loadAds(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[admob_banner, admob_native]", shown.toString());
    }

    @Test
    public void aFacebookAdShownAfterARefreshHasItsAdChoices() {
        ids.put("facebook HIGH", "fb-high");
        MultiAdLoader loader = loadSlot();
        // Exactly one AdChoices view after the first load and exactly one after the refresh: a
        // re-shown Facebook ad neither loses it nor stacks a second.
        assertEquals(1, countAdChoices(area));
        loader.loadAds(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, countAdChoices(area));
    }

    @Test
    public void aRankedMoPubIdFallsBackLikeAFailure() {
        // The app's provider is kept so that position names are delegated unchanged; only the
        // ranked adapter list is replaced, with "mopub" ahead of admob_banner.
        final AdApp.MultiAdProvider appRanking = AdApp.getInstance().multiAdProvider;
        AdApp.getInstance().multiAdProvider = new AdApp.MultiAdProvider() {
            @Override
            public String getPositionName(int adPosition) {
                return appRanking.getPositionName(adPosition);
            }

            @Override
            public List<String> getAdapterNames() {
                return Arrays.asList("mopub", "admob_banner");
            }
        };
        // Both ids are set, yet shown must hold only admob_banner: the "mopub" layer is passed
        // over as if it had failed.
        ids.put("mopub HIGH", "mopub-high");
        ids.put("admob_banner MEDIUM", "banner-medium");
        loadSlot();
        assertEquals("[admob_banner]", shown.toString());
    }
}
