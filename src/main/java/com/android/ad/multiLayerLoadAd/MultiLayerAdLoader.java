package com.android.ad.multiLayerLoadAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.ad.AdResources.ResourceIds;

/**
 * One ad slot of a screen. The host passes its ad area: a LinearLayout of its own, or a view
 * holding one with the id layout_ad. The Facebook views and the AdMob views get a holder each
 * inside it.
 */
public abstract class MultiLayerAdLoader implements MultiAdLoader.AdConfig {
    /**
     * True when the Facebook ad is a native banner rather than a native ad.
     */
    protected boolean useNativeLayout;
    private int adPositionId;
    private View container;
    private MultiAdServerParamBean adParams;
    private LinearLayout adRootLayout;
    private FrameLayout adContainer;

    /**
     * adParams must not be null, because its isFbNativeBannerAd field is read here, even though
     * getAdId accepts null.
     */
    public void setup(int adPositionId, View container, boolean showPlaceholder,
                      MultiAdServerParamBean adParams) {
        this.adPositionId = adPositionId;
        this.container = container;
        this.adParams = adParams;
        // Only the value 1 selects the native banner; any other value means a native ad.
        this.useNativeLayout = adParams.isFbNativeBannerAd == 1;
    }

    /**
     * Called once an ad is shown, so the host reveals its ad area only then.
     */
    public void onPrepare() {
    }

    @Override
    public int getAdMargin() {
        return 0;
    }

    @Override
    public MultiAdServerParamBean getAdParams() {
        return adParams;
    }

    @Override
    public boolean usesBannerAd() {
        return useNativeLayout;
    }

    @Override
    public int getSlotIndex() {
        return adPositionId;
    }

    @Override
    public LinearLayout getAdRootLayout() {
        // The holders are built on the first request of either getter, so both getters return
        // views from the same call.
        createHolders();
        return adRootLayout;
    }

    @Override
    public FrameLayout getAdContainer() {
        createHolders();
        return adContainer;
    }

    /**
     * The two holders sit side by side, so clearing one never removes the other.
     */
    private void createHolders() {
        // Both holders are set together, so this one check stops them from being added to the host
        // twice.
        if (adRootLayout != null) {
            return;
        }
        // A child with id layout_ad is preferred. Without one, the container itself must be a
        // ViewGroup, or the cast throws.
        View area = container.findViewById(ResourceIds.layout_ad);
        ViewGroup host = (ViewGroup) (area != null ? area : container);
        adRootLayout = new LinearLayout(container.getContext());
        adRootLayout.setOrientation(LinearLayout.VERTICAL);
        adContainer = new FrameLayout(container.getContext());
        // The root layout is added before the frame, so it comes first in the host's child order.
        host.addView(adRootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        host.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns "" for every type while the slot is disabled, so nothing is requested.
     */
    @Override
    public String getAdId(String type, String priority) {
        // Only the value 1 enables the slot.
        if (adParams == null || adParams.isMultiAdEnable != 1) {
            return "";
        }
        String id = null;
        // Type names are matched exactly; an unknown type yields "".
        if ("facebook".equals(type)) {
            id = pick(priority, adParams.fbAdIdHigh, adParams.fbAdIdMedium, adParams.fbAdIdNormal);
        } else if ("admob_banner".equals(type)) {
            id = pick(priority, adParams.admobBannerAdIdHigh, adParams.admobBannerAdIdMedium,
                    adParams.admobBannerAdIdNormal);
        } else if ("admob_native".equals(type)) {
            id = pick(priority, adParams.admobNativeAdIdHigh, adParams.admobNativeAdIdMedium,
                    adParams.admobNativeAdIdNormal);
        } else if ("mopub".equals(type)) {
            id = pick(priority, adParams.mopubIdHigh, adParams.mopubIdMedium, adParams.mopubIdNormal);
        }
        // A null id comes from an unknown priority or an unset field, and turns into "", so
        // callers never get null.
        return id != null ? id : "";
    }

    private static String pick(String priority, String high, String medium, String normal) {
        if ("HIGH".equals(priority)) {
            return high;
        } else if ("MEDIUM".equals(priority)) {
            return medium;
        }
        // The match is case-sensitive, so "high" yields null.
        return "NORMAL".equals(priority) ? normal : null;
    }

    @Override
    public void onAdShown(String adType) {
        // Runs for every shown ad of any type, not just the first one.
        onPrepare();
    }
}
