package com.android.ad.multiLayerLoadAd;

/**
 * 多层级广告参数: one ad id per type and priority; an empty id skips that type.
 */
public class MultiAdServerParamBean {
    // 是否开启
    public int isMultiAdEnable;
    // 点击后是否刷新
    public int isRefreshWhenClicked;
    // Facebook 广告可点击区域: 0 文字与按钮, 1 仅按钮, 2 默认区域
    public int fbAdClickRange;
    // Facebook 使用原生横幅(1)还是原生广告(0)
    public int isFbNativeBannerAd;

    /**
     * Each type has High, Medium and Normal ids. getAdId chooses one by the priority names HIGH,
     * MEDIUM and NORMAL.
     */
    public String fbAdIdHigh;
    public String fbAdIdMedium;
    public String fbAdIdNormal;
    public String admobBannerAdIdHigh;
    public String admobBannerAdIdMedium;
    public String admobBannerAdIdNormal;
    public String admobNativeAdIdHigh;
    public String admobNativeAdIdMedium;
    public String admobNativeAdIdNormal;
    public String mopubIdHigh;
    public String mopubIdMedium;
    public String mopubIdNormal;
}
