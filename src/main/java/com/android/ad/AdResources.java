/*
 * Gathers the ad layouts' view ids from this package's R class as constants under ResourceIds, so
 * loaders can refer to each view by one name.
 */
package com.android.ad;

/**
 * View ids the ad loader looks up in the ad layouts.
 */
public final class AdResources {

    public static final class ResourceIds {
        /**
         * Each constant mirrors the id of the same name in R.id; when a layout lacks that view,
         * findViewById with the id returns null.
         */
        public static final int nativeAdIcon = R.id.nativeAdIcon;
        public static final int nativeAdTitle = R.id.nativeAdTitle;
        public static final int nativeAdBody = R.id.nativeAdBody;
        public static final int nativeAdMedia = R.id.nativeAdMedia;
        public static final int nativeAdCallToAction = R.id.nativeAdCallToAction;
        public static final int tvNativeAdCallToAction = R.id.tvNativeAdCallToAction;
        public static final int layout_fb_image = R.id.layout_fb_image;
        public static final int fly_adchoice = R.id.fly_adchoice;
        public static final int layout_ad_view_root = R.id.layout_ad_view_root;
        public static final int ad_media = R.id.ad_media;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_content = R.id.tv_content;
        public static final int iv_icon = R.id.iv_icon;
        public static final int btn_callToAction = R.id.btn_callToAction;
        /**
         * The host's ad area in a screen's layout.
         */
        public static final int layout_ad = R.id.layout_ad;
    }
}
