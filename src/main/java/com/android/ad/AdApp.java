package com.android.ad;

import android.app.Application;

import com.android.ad.interstitalAd.InterstitialAdChain;
import com.android.ad.interstitalAd.InterstitialAdServerParamBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告库的全局配置: the host application, the providers the app sets at start, and the
 * interstitial chain kept per position.
 */
public final class AdApp {
    /**
     * Created lazily by getInstance and never replaced.
     */
    private static AdApp instance;

    /**
     * This must be set before AdLog, PrefCache or a ReflexAdmobInterstitial is used, since they
     * all read it.
     */
    public Application application;
    /**
     * Gates only AdLog info and debug lines; warnings and errors are written regardless.
     */
    public boolean debug;
    /**
     * True while an AdMob interstitial is on screen; only one may show at a time.
     */
    public boolean adMobInterstitialShowing;
    public InterstitialProvider interstitialProvider;
    public MultiAdProvider multiAdProvider;

    /**
     * Holds at most one chain per ad position.
     */
    private final Map<Integer, InterstitialAdChain> interstitialAdChains = new HashMap<>();

    /**
     * Interstitial settings supplied by the app.
     */
    public interface InterstitialProvider {
        /**
         * Install time in ms; the delay rule counts from it.
         */
        long getInstallTime();

        InterstitialAdServerParamBean getInterstitialAdParam(int adPosition);

        /**
         * Networks to try, in order.
         */
        List<String> getAdapterNamesForPosition(int adPosition);

        InterstitialAdServerParamBean getDefaultServerParam(int adPosition);
    }

    /**
     * Layered ad settings supplied by the app.
     */
    public interface MultiAdProvider {
        String getPositionName(int adPosition);

        /**
         * Ad types in ranking order.
         */
        List<String> getAdapterNames();
    }

    private AdApp() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized AdApp getInstance() {
        if (instance == null) {
            instance = new AdApp();
        }
        return instance;
    }

    public InterstitialAdChain getInterstitialAdChain(int adPosition) {
        // Returns null for a position that has no chain.
        return interstitialAdChains.get(adPosition);
    }

    /**
     * A null chain clears the position.
     */
    public void putInterstitialAdChain(InterstitialAdChain chain, int adPosition) {
        if (chain == null) {
            interstitialAdChains.remove(adPosition);
        } else {
            interstitialAdChains.put(adPosition, chain);
        }
    }
}
