/*
 * Decides when interstitials for a position may load or show, based on server parameters from
 * AdApp's provider. loadInterstitialAd applies the install-delay and show-interval rules. loadAd
 * then reuses the chain stored in AdApp or builds a new InterstitialAdChain from the ID lists of
 * the normal or custom flow. showInterstitialAd checks the enable flag and the interval, then
 * shows the stored chain. A show records its time, and for the custom flow its count, in
 * PrefCache; a failure or close removes the chain from AdApp. The custom flow stays active while
 * the position's recorded custom shows are below showMaxCount, and it selects the IDs, delay,
 * interval and stored time used.
 */
package com.android.ad.interstitalAd;

import android.content.Context;
import android.os.Handler;

import com.android.ad.AdApp;
import com.android.ad.util.AdLog;
import com.android.ad.util.PrefCache;
import com.android.ad.interstitalAd.callback.AdCallback;
import com.android.ad.interstitalAd.callback.AdEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插屏广告管理器
 */

public final class InterstitialAdManager {

    /**
     * A Handler built with no arguments uses the Looper of the thread that first loads this class.
     * loadAd's delayed ready callback runs on that thread.
     */
    private static Handler handler = new Handler();

    /**
     * Positions without parameters all get the name "null", so they share one PrefCache entry and
     * one log tag.
     */
    public static String getPositionName(int adPosition) {
        InterstitialAdServerParamBean adBean = AdApp.getInstance().interstitialProvider.getInterstitialAdParam(adPosition);

        if (null == adBean){
            return "null";
        }else {
            return adBean.adPositionName;
        }
    }

    /**
     * Each early exit calls listener.onAdFailed. The checks run in this order: enable flag, show
     * interval, stored chain.
     */
    public static void showInterstitialAd(final int adPosition, final AdEventListener listener) {

        String positionName = getPositionName(adPosition);

        // check 开关
        boolean enable;
        final InterstitialAdServerParamBean adBean = AdApp.getInstance().interstitialProvider.getInterstitialAdParam(adPosition);
        if (null != adBean) {
            // Only the value 1 enables the position. Missing parameters count as disabled.
            enable = adBean.isInterstitialAdEnable == 1;
        } else {
            enable = false;
        }
        if (!enable) {
            if (null != listener) {
                listener.onAdFailed();
            }
            return;
        }

        // True while the custom limit is not yet reached. It picks which interval and which stored
        // time apply.
        final boolean isShowCustomInterstitialAd = isCustomFlowActive(adPosition);

        // 时间间隔限制，一段时间内不调用
        if (isInShowInterval(adPosition, isShowCustomInterstitialAd)) {
            AdLog.warn("InterstitialAdManager", "showInterstitialAd 显示插屏广告间隔时间未到 position:"+positionName+",isShowCustomInterstitialAd:"+isShowCustomInterstitialAd);
            if (null != listener) {
                listener.onAdFailed();
            }
            return;
        }

        // loadAd stores this chain. It is null when no round was started or the slot was cleared
        // after a failure or close.
        InterstitialAdChain chain = AdApp.getInstance().getInterstitialAdChain(adPosition);// 已加载
        if (null == chain) {
            AdLog.debug("InterstitialAdManager", "showInterstitialAd onAdShowFailed 广告未加载成功或者加载失败");
            AdApp.getInstance().putInterstitialAdChain(null, adPosition);
            if (null != listener) {
                listener.onAdFailed();
            }
            return;
        }

        chain.show(new InterstitialAdChain.ShowListener() {
            @Override
            public void onAdShown() {//已显示
                AdLog.debug("InterstitialAdManager", "showInterstitialAd onAdShow");
                // The count goes to the flow chosen before show, so a show counts toward the flow
                // that gated it.
                recordShow(adPosition, isShowCustomInterstitialAd);
                if (null != listener) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdShowFailed() {//显示失败
                AdLog.debug("InterstitialAdManager", "showInterstitialAd onAdShowFailed");
                // Clearing the slot makes the next loadInterstitialAd call build a fresh chain.
                AdApp.getInstance().putInterstitialAdChain(null, adPosition);
                if (null != listener) {
                    listener.onAdFailed();
                }
            }

            @Override
            public void onAdClosed() {//已关闭
                AdLog.debug("InterstitialAdManager", "showInterstitialAd onAdClosed");
                // The chain has already released itself in onAdClosed, and removing it here lets
                // the next load start a new round.
                AdApp.getInstance().putInterstitialAdChain(null, adPosition);
                if (null != listener) {
                    listener.onAdClosed();
                }
            }
        });
    }

    /**
     * 返回 true 时间为未到
     */
    private static boolean isInShowInterval(int adPosition, boolean isShowCustomInterstitialAd) {
        // Missing parameters never block. Example: with an interval of 60000 and a last show 30 s
        // ago, 30000 < 60000 gives true. A position never shown has lastShowTime 0 and is not
        // blocked.
        InterstitialAdServerParamBean adBean = AdApp.getInstance().interstitialProvider.getInterstitialAdParam(adPosition);
        if (null == adBean){
            return false;
        }

        // When the custom branch is chosen, customInterstitialAd must be non-null.
        // isCustomFlowActive guarantees this, but a caller passing true directly does not.
        long intervalShowTime = isShowCustomInterstitialAd ? adBean.customInterstitialAd.intervalShowTime : adBean.interstitialAd.intervalShowTime;

        long now = System.currentTimeMillis();
        long lastShowTime = getLastShowTime(adPosition, isShowCustomInterstitialAd);

        return now - lastShowTime < intervalShowTime;
    }

    /**
     * Returns false when the install delay or show interval blocks loading. Otherwise it returns
     * loadAd's result.
     */
    public static boolean loadInterstitialAd(final Context context, final int adPosition, final AdCallback callback) {

        String positionName = getPositionName(adPosition);

        boolean delayLoad;
        boolean isShowCustomInterstitialAd = isCustomFlowActive(adPosition);

        // 延迟加载限制，限制一段时间内不加载
        InterstitialAdServerParamBean adBean = AdApp.getInstance().interstitialProvider.getInterstitialAdParam(adPosition);
        if (null != adBean) {
            long now = System.currentTimeMillis();
            long appStartTime = AdApp.getInstance().interstitialProvider.getInstallTime();
            long delayShowTime = isShowCustomInterstitialAd ? adBean.customInterstitialAd.delayShowTime : adBean.interstitialAd.delayShowTime;
            // The delay is measured from the provider's install time. Example: with delayShowTime
            // 600000 and an install 5 minutes ago, 300000 < 600000, so loading waits.
            delayLoad = now - appStartTime < delayShowTime;
        } else {
            delayLoad = false;
        }

        if (delayLoad) {
            AdLog.warn("InterstitialAdManager", "loadInterstitialAd 延迟加载 position:"+positionName+",isShowCustomInterstitialAd:"+isShowCustomInterstitialAd);
            return false;
        }

        // 时间间隔限制，一段时间内不调用
        if (isInShowInterval(adPosition, isShowCustomInterstitialAd)){
            AdLog.warn("InterstitialAdManager", "loadInterstitialAd 显示插屏广告间隔时间未到 position:"+positionName+",isShowCustomInterstitialAd:"+isShowCustomInterstitialAd);
            return false;
        }

        AdLog.debug("InterstitialAdManager", "loadInterstitialAd load start.");

        return loadAd(context, adPosition, callback, isShowCustomInterstitialAd);
    }

    /**
     * A new round starts when no chain is stored, or when the stored one has no valid ad and is
     * not loading. While a round is running, both reload and hasValidAd are false, so this returns
     * false without starting another round.
     */
    private static boolean loadAd(final Context context, final int adPosition, final AdCallback callback, boolean isShowCustomInterstitialAd) {
        boolean validLoadedAd = false;

        // 是否需要开启新一轮的加载
        boolean reload = false;

        InterstitialAdChain chain = AdApp.getInstance().getInterstitialAdChain(adPosition);// 已加载

        if (null != chain) {
            // check广告位下是否已经有有效的广告，若有效就直接复用
            boolean isValid = chain.hasValidAd();
            // 是否在加载
            boolean isLoading = chain.loading;
            AdLog.debug("InterstitialAdManager", "isInterstitialAdReload isValid:"+isValid+",isLoading:"+isLoading);
            reload = !isValid && !isLoading;
        } else {
            reload = true;
        }

        if (reload) {
            // When the provider or its parameters are missing, the map stays empty. Every type is
            // then skipped and the round ends in onLoadFailed.
            HashMap<String, List<String>> adIdsMap = new HashMap<>();
            AdApp.InterstitialProvider adConfig = AdApp.getInstance().interstitialProvider;
            if (null != adConfig) {
                InterstitialAdServerParamBean adBean = adConfig.getInterstitialAdParam(adPosition);
                if (null != adBean) {
                    if (isShowCustomInterstitialAd) {
                        adIdsMap.put("facebook", adBean.customInterstitialAd.fbAdIds);
                        adIdsMap.put("admob", adBean.customInterstitialAd.adMobAdIds);
                        adIdsMap.put("admob_adx", adBean.customInterstitialAd.adMobAdxIds);
                        adIdsMap.put("applovin", adBean.customInterstitialAd.applovinAdIds);
                    } else {
                        adIdsMap.put("facebook", adBean.interstitialAd.fbAdIds);
                        adIdsMap.put("admob", adBean.interstitialAd.adMobAdIds);
                        adIdsMap.put("admob_adx", adBean.interstitialAd.adMobAdxIds);
                        adIdsMap.put("applovin", adBean.interstitialAd.applovinAdIds);
                    }
                }
            }

            if (AdApp.getInstance().debug) {
                for (String key : adIdsMap.keySet()) {
                    AdLog.debug("InterstitialAdManager", "adIdsMap key:"+key+",adids:"+adIdsMap.get(key));
                }
            }

            chain = new InterstitialAdChain(context, adPosition, adIdsMap, false);
            // Stored before loading starts, so later calls see chain.loading and do not start a
            // second round.
            AdApp.getInstance().putInterstitialAdChain(chain, adPosition);// 保存
            // The listener must be set before load(true), because skipping types can reach
            // onLoadFailed inside that same call.
            chain.listener = new InterstitialAdChain.LoadListener() {
                @Override
                public void onLoaded(InterstitialAdChain chain) {
                    AdApp.getInstance().putInterstitialAdChain(chain, adPosition);
                    if (null != callback) {
                        callback.onAdReady();
                    }
                }

                @Override
                public void onLoadFailed() {
                    // A failed load is not reported as ready.
                    AdApp.getInstance().putInterstitialAdChain(null, adPosition);
                }
            };
            chain.load(true);
            // Returns true as soon as a round starts, before its outcome is known.
            validLoadedAd = true;
        } else {
            if (chain.hasValidAd()) {
                // When a valid chain is reused, onAdReady is posted 2000 ms later on the handler
                // instead of being called directly.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onAdReady();
                        }
                    }
                }, 2000);
                validLoadedAd = true;
            } else {
                validLoadedAd = false;
            }
        }

        return validLoadedAd;
    }


    /**
     * Reads a PrefCache map keyed by position name. A missing entry gives 0, which never blocks a
     * show.
     */
    private static long getLastShowTime(int adPosition, boolean isShowCustomInterstitialAd) {
        String preferenceKey;
        if (isShowCustomInterstitialAd) {
            preferenceKey = "clean_pref_key_custom_interstitial_ad_last_show_time_map";
        } else {
            preferenceKey = "clean_pref_key_interstitial_ad_last_show_time_map";
        }
        Map<String, Long> mapObject = PrefCache.getMap(preferenceKey, Long.class);
        Long time = mapObject.get(getPositionName(adPosition));
        if (null != time) {
            return time;
        }
        return 0;
    }

    /**
     * Stores the show time read by the interval rule and, for the custom flow, the show count
     * read by the max-count rule.
     */
    private static void recordShow(int adPosition, boolean isShowCustomInterstitialAd) {
        String positionName = getPositionName(adPosition);
        String timeKey = isShowCustomInterstitialAd
                ? "clean_pref_key_custom_interstitial_ad_last_show_time_map"
                : "clean_pref_key_interstitial_ad_last_show_time_map";
        Map<String, Long> times = PrefCache.getMap(timeKey, Long.class);
        times.put(positionName, System.currentTimeMillis());
        PrefCache.put(timeKey, times);
        if (isShowCustomInterstitialAd) {
            Map<String, Integer> counts = PrefCache.getMap("clean_pref_key_custom_interstitial_ad_show_count", Integer.class);
            // The new count is the stored count plus one. Example: with a stored count of 2 and
            // showMaxCount 3, it becomes 3 and isCustomFlowActive turns false, so later shows use
            // the normal flow.
            counts.put(positionName, getCustomShowCount(adPosition) + 1);
            PrefCache.put("clean_pref_key_custom_interstitial_ad_show_count", counts);
        }
    }

    private static boolean isCustomFlowActive(int adPosition) {
        InterstitialAdServerParamBean adBean = AdApp.getInstance().interstitialProvider.getInterstitialAdParam(adPosition);
        // A showMaxCount of zero or less turns the custom flow off for the position.
        return null != adBean && null != adBean.customInterstitialAd && adBean.customInterstitialAd.showMaxCount > 0 && getCustomShowCount(adPosition) < adBean.customInterstitialAd.showMaxCount;
    }

    private static int getCustomShowCount(int adPosition) {
        // recordShow writes the count and the show times when an ad is shown.
        Map<String, Integer> mapObject = PrefCache.getMap("clean_pref_key_custom_interstitial_ad_show_count", Integer.class);
        Integer showCount = mapObject.get(getPositionName(adPosition));
        if (null != showCount) {
            return showCount;
        }
        // A position with no stored count starts at 0.
        return 0;
    }

}
