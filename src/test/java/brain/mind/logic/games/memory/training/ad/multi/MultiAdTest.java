package brain.mind.logic.games.memory.training.ad.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.PerformanceActivity;

@RunWith(RobolectricTestRunner.class)
public class MultiAdTest {

    /**
     * Opens the performance screen with the given layered-ad config for it and returns its ad area.
     */
    private static ViewGroup performanceAdArea(String config) {
        MultiAdManager.saveConfig("{\"multi_ad_server_config_param\":{\"ad_main_performance\":" + config + "}}");
        PerformanceActivity screen = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.layout_ad);
    }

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
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"admobBannerAdIdMedium\":\"banner-medium\"}");
        assertEquals(View.VISIBLE, adArea.getVisibility());
        View banner = findAdView(adArea);
        assertTrue(banner != null && ((View) banner.getParent()).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ofTwoLoadedTypesTheBetterRankedIsShown() {
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":1,\"fbAdIdHigh\":\"fb-high\","
                + "\"admobNativeAdIdHigh\":\"native-high\"}");
        TextView headline = adArea.findViewById(R.id.tv_title);
        assertEquals("Ad", headline.getText().toString());
        assertTrue(headline.isShown());
        assertTrue(adArea.findViewById(R.id.nativeAdTitle) == null || !adArea.findViewById(R.id.nativeAdTitle).isShown());
    }

    @Test
    public void aDisabledSlotRequestsNothing() {
        ViewGroup adArea = performanceAdArea("{\"isMultiAdEnable\":0,\"admobBannerAdIdHigh\":\"banner-high\"}");
        assertEquals(View.GONE, adArea.getVisibility());
        assertNull(findAdView(adArea));
    }
}
