/*
 * Configures the shared AdApp singleton: it sets the application and debug flag, then installs two
 * providers. Through them the ad library asks this app for install time, per-position interstitial
 * params, adapter names and multi-ad position names. The interstitial provider delegates to
 * InterstitialAdManager and the multi-ad provider to MultiAdManager. initInterstitialAd has to run
 * before InterstitialAdManager.getServerParam needs its default fallback.
 */
package brain.mind.logic.games.memory.training.ad;

import android.app.Application;

import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdManager;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

import com.android.ad.AdApp;
import com.android.ad.interstitalAd.InterstitialAdServerParamBean;

import java.util.ArrayList;
import java.util.List;

public final class AdSetup {
    private static boolean debugEnabled;

    public static void initInterstitialAd(Application app) {
        AdApp adApp = AdApp.getInstance();
        adApp.application = app;
        adApp.debug = debugEnabled;

        AdApp.getInstance().interstitialProvider = new AdApp.InterstitialProvider() {
            @Override
            public long getInstallTime() {
                // Returns the timestamp ApplicationEx stores on first start, or 0 if none was
                // saved.
                return SharedPrefs.getLong("brain_pref_key_app_install_time", 0L);
            }

            @Override
            public InterstitialAdServerParamBean getInterstitialAdParam(int adPositionId) {
                return InterstitialAdManager.getServerParam(adPositionId);
            }

            @Override
            public List<String> getAdapterNamesForPosition(int adPositionId) {
                // Gives the same adapter list for every position; the id is not used.
                return InterstitialAdManager.getAdapterNames();
            }

            @Override
            public InterstitialAdServerParamBean getDefaultServerParam(int adPositionId) {
                // Only the splash position (id 0) has a built-in default: an enabled bean with an
                // empty AdMob id list and null id lists for the other networks. Every other id
                // gets null, so getServerParam returns null for the result position (id 1) when
                // nothing is cached.
                if (adPositionId == InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH.positionId) {
                    InterstitialAdServerParamBean bean = new InterstitialAdServerParamBean();
                    bean.adPosition = adPositionId;
                    bean.adPositionName = InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH.positionKey;
                    bean.isInterstitialAdEnable = 1;

                    InterstitialAdServerParamBean.InterstitialAd ad = new InterstitialAdServerParamBean.InterstitialAd();
                    bean.interstitialAd = ad;
                    ad.fbAdIds = null;
                    ad.adMobAdIds = new ArrayList<>();
                    ad.adMobAdxIds = null;
                    ad.applovinAdIds = null;

                    bean.customInterstitialAd = new InterstitialAdServerParamBean.CustomInterstitialAd();

                    return bean;
                }
                return null;
            }
        };

        // Position names here come from MultiAdManager.getPositionKey, which returns the
        // positionKey, or "" for an unknown id.
        AdApp.getInstance().multiAdProvider = new AdApp.MultiAdProvider() {
            @Override
            public String getPositionName(int adPositionId) {
                return MultiAdManager.getPositionKey(adPositionId);
            }

            @Override
            public List<String> getAdapterNames() {
                return MultiAdManager.getAdapterNames();
            }
        };
    }
}
