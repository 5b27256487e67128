/*
 * Holds one position's interstitial settings as read through the provider: the enable flag, plus
 * the ID lists and timing of a normal flow and a count-limited custom flow.
 */
package com.android.ad.interstitalAd;

import java.util.List;

/**
 * 插屏广告参数
 */

public class InterstitialAdServerParamBean {

    // 广告位置
    public int adPosition;
    // 广告位置名称
    public String adPositionName;
    // 是否开启插屏
    public int isInterstitialAdEnable;
    // 插屏参数
    public InterstitialAd interstitialAd;
    // 自定义插屏参数
    public CustomInterstitialAd customInterstitialAd;

    public static class InterstitialAd {
        public List<String> fbAdIds;
        public List<String> adMobAdIds;
        public List<String> applovinAdIds;
        public List<String> adMobAdxIds;
        public int delayShowTime;//以毫秒为单位
        public int intervalShowTime;//以毫秒为单位
    }

    public static class CustomInterstitialAd {
        public List<String> fbAdIds;
        public List<String> adMobAdIds;
        public List<String> applovinAdIds;
        public List<String> adMobAdxIds;
        public int delayShowTime;//以毫秒为单位
        public int intervalShowTime;//以毫秒为单位
        /**
         * Zero or less disables the custom flow. Otherwise the custom flow runs until the
         * position's recorded custom shows reach this count.
         */
        public int showMaxCount;
    }

}
