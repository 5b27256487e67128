/*
 * Connects the app's interstitial ad positions to the ad library. saveConfig parses the server
 * JSON into one param bean per position key and caches the whole map in PrefCache. getServerParam,
 * called through AdSetup's provider, reads that map back by the position's key and falls back to
 * the provider's default when nothing is cached. The show and listener methods pass a position's
 * id straight to the library's own interstitial manager; a null position returns early.
 */
package brain.mind.logic.games.memory.training.ad.interstitial;

import android.content.Context;

import com.android.ad.AdApp;
import com.android.ad.interstitalAd.InterstitialAdServerParamBean;
import com.android.ad.interstitalAd.callback.AdCallback;
import com.android.ad.interstitalAd.callback.AdEventListener;
import com.android.ad.util.AdLog;
import com.android.ad.util.PrefCache;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class InterstitialAdManager {
    private static ArrayList<String> adapterNames = new ArrayList<String>() {
        {
            add("admob");
            add("facebook");
        }
    };

    /**
     * Returns the positionTag, e.g. 'IN_RESULT' for id 1, or 'none' when no position has the id.
     */
    public static String getPositionName(int adPositionId) {
        InterstitialAdPosition[] values = InterstitialAdPosition.values();
        for (int i = 0; i < values.length; i++) {
            InterstitialAdPosition value = values[i];
            if (value.positionId == adPositionId) {
                return value.positionTag;
            }
        }
        return "none";
    }

    public static List<String> getAdapterNames() {
        // Hands out a shallow copy, so changes made by a caller do not reach the static list.
        return (List<String>) adapterNames.clone();
    }

    public static void setAdListener(
            InterstitialAdPosition adPosition, AdEventListener adEventListener
    ) {
        if (adPosition == null) {
            return;
        }

        // Passes the listener to the library's showInterstitialAd for the position's id.
        com.android.ad.interstitalAd.InterstitialAdManager
                .showInterstitialAd(adPosition.positionId, adEventListener);
    }

    /**
     * 保存远程配置
     *
     * @param configJsonText 配置的json格式字符串
     */
    public static void saveConfig(String configJsonText) {
        try {
            JSONObject jsonObj = new JSONObject(configJsonText);
            // Only the 'interstitial_ad_server_config_param' object is read; a config without it
            // leaves the cached map untouched.
            JSONObject interstitialAdServerConfigParam = jsonObj.optJSONObject(
                    "interstitial_ad_server_config_param"
            );

            if (interstitialAdServerConfigParam == null) {
                return;
            }
            AdLog.info(
                    "InterstitialAdManager",
                    "saveInterstitialAdConfigParam interstitial_ad_server_config_param:" + interstitialAdServerConfigParam
            );

            // A fresh map for each save: the put below replaces the whole cached map, so positions
            // missing from this config lose their earlier params.
            HashMap<String, InterstitialAdServerParamBean> serverParamBeans
                    = new HashMap<>();

            Iterator<String> keys = interstitialAdServerConfigParam.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each key is matched later against a positionKey such as
                // 'interstitial_ad_splash'. A value that is not a JSON object comes back null
                // here; the exception from toString then ends the save in the catch before
                // anything is stored.
                JSONObject value = interstitialAdServerConfigParam.optJSONObject(key);

                Gson gson = new Gson();
                InterstitialAdServerParamBean interstitialAdServerParamBean
                        = gson.fromJson(value.toString(),
                        InterstitialAdServerParamBean.class);

                if (interstitialAdServerParamBean != null) {
                    AdLog.info(
                            "InterstitialAdManager",
                            "saveInterstitialAdConfigParam addHashMap key:"
                                    + key
                                    + ",mEnable:"
                                    + interstitialAdServerParamBean.isInterstitialAdEnable
                    );
                    serverParamBeans.put(
                            key,
                            interstitialAdServerParamBean
                    );
                }
            }

            PrefCache.put(
                    "clean_pref_key_interstitial_ad_server_config_param_map",
                    serverParamBeans
            );
        } catch (Exception e) {
            AdLog.error(
                    "InterstitialAdManager",
                    "saveInterstitialAdConfigParam e:" + e.getMessage()
            );
        }
    }

    public static boolean showInterstitial(Context context, InterstitialAdPosition adPosition) {
        if (adPosition == null) {
            return false;
        }

        return showInterstitial(context, adPosition, null);
    }

    public static boolean showInterstitial(
            Context context, InterstitialAdPosition adPosition, AdCallback adCallback
    ) {
        if (adPosition == null) {
            return false;
        }
        // Returns whatever the library's loadInterstitialAd reports for the position's id.
        return com.android.ad.interstitalAd.InterstitialAdManager
                .loadInterstitialAd(context, adPosition.positionId, adCallback);
    }

    public static InterstitialAdServerParamBean getServerParam(int position) {
        InterstitialAdServerParamBean interstitialAdServerParamBean = null;
        InterstitialAdPosition[] values = InterstitialAdPosition.values();

        // Maps the numeric id to its enum entry, then uses that entry's positionKey to look up the
        // cached map; e.g. id 0 reads the bean saved under 'interstitial_ad_splash'. An id with no
        // entry leaves the bean null.
        for (InterstitialAdPosition value : values) {
            if (value.positionId == position) {
                interstitialAdServerParamBean = PrefCache
                        .getMap("clean_pref_key_interstitial_ad_server_config_param_map", InterstitialAdServerParamBean.class)
                        .get(value.positionKey);
                //最后放单独的渠道控制
                if (interstitialAdServerParamBean != null) {
                    // A cached bean is switched off when the adapter list is empty or its first
                    // name is 'none'.
                    List<String> adapterNames = getAdapterNames();
                    if (adapterNames == null || adapterNames.size() <= 0 || "none".equals(adapterNames.get(0))) {
                        interstitialAdServerParamBean.isInterstitialAdEnable = 0;
                    }
                }
                break;
            }
        }

        // Falls back to the provider installed by AdSetup.initInterstitialAd, which builds a
        // default only for the splash id, so other ids still end up null.
        if (interstitialAdServerParamBean == null) {
            interstitialAdServerParamBean = AdApp.getInstance().interstitialProvider
                    .getDefaultServerParam(position);

            AdLog.info(
                    "InterstitialAdManager",
                    "getInterstitialAdServerParamBean default interstitialAdServerParamBean:"
                            + interstitialAdServerParamBean
                            + ",position:"
                            + position
            );
        } else {
            AdLog.info(
                    "InterstitialAdManager",
                    "getInterstitialAdServerParamBean interstitialAdServerParamBean:"
                            + interstitialAdServerParamBean
                            + ",position:"
                            + position
            );
        }

        return interstitialAdServerParamBean;
    }
}
