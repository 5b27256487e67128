/*
 * Handles multi-layer ad positions. saveConfig turns the server JSON into one param bean per
 * position key, flattening the children of an 'ad_external' entry into the same map, and caches
 * the map in PrefCache. loadMultiAd reads that cache by the position's key, hands the bean to the
 * caller's MultiLayerAdLoader and starts loading through a new MultiAdLoader. getPositionKey and
 * getAdapterNames feed AdSetup's multi-ad provider.
 */
package brain.mind.logic.games.memory.training.ad.multi;

import android.view.View;

import com.android.ad.multiLayerLoadAd.MultiAdLoader;
import com.android.ad.multiLayerLoadAd.MultiAdServerParamBean;
import com.android.ad.multiLayerLoadAd.MultiLayerAdLoader;
import com.android.ad.util.AdLog;
import com.android.ad.util.PrefCache;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiAdManager {
    /**
     * Fixed adapter list; getAdapterNames returns a shallow copy of it.
     */
    private static ArrayList<String> adapterNames = new ArrayList<String>() {
        {
            add("admob_banner");
            add("admob_native");
            add("facebook");
        }
    };

    /**
     * Returns null for a null position or when no bean is cached for the position's key; no loader
     * is set up in either case.
     */
    public static MultiAdLoader loadMultiAd(
            MultiAdPosition adPositionEnum, View container, boolean showPlaceholder,
            MultiLayerAdLoader multiLayerAdLoader) {
        if (adPositionEnum == null) {
            return null;
        }

        int adPositionId = adPositionEnum.positionId;

        MultiAdServerParamBean multiAdServerParamBean = null;
        MultiAdPosition[] values = MultiAdPosition.values();

        // Resolves the id back to its enum entry to get the key, e.g. POSITION_AD_GAME_OVER (id 3)
        // reads 'ad_game_over'. A cached bean stays enabled when the adapter list is non-empty and
        // its first name is not 'none'. Otherwise isMultiAdEnable is set to 0, but the bean is
        // still passed on.
        for (MultiAdPosition value : values) {
            if (value.positionId == adPositionId) {
                multiAdServerParamBean = PrefCache.getMap("clean_pref_key_multi_ad_server_config_param_map", MultiAdServerParamBean.class).get(value.positionKey);
                //最后放单独的渠道控制
                List<String> adapterNames = getAdapterNames();
                if(multiAdServerParamBean != null) {
                    if (!(adapterNames == null || adapterNames.size() <= 0 || "none".equals(adapterNames.get(0)))) {
                        break;
                    }
                    multiAdServerParamBean.isMultiAdEnable = 0;
                }

                break;
            }
        }

        if (multiAdServerParamBean == null) {
            return null;
        }

        // The caller's loader is set up with the id, container, placeholder flag and bean, then
        // wrapped and started; the returned MultiAdLoader is the handle to that load.
        multiLayerAdLoader.setup(adPositionId, container, showPlaceholder, multiAdServerParamBean);
        MultiAdLoader multiAdLoader = new MultiAdLoader(multiLayerAdLoader);
        multiAdLoader.loadAds(true);

        return multiAdLoader;
    }

    /**
     * The positionKey, the name AdApp uses for the position. It returns "" for an unknown id.
     */
    public static String getPositionKey(int adPositionId) {
        String positionKey = "";

        for (MultiAdPosition position : MultiAdPosition.values()) {
            if (adPositionId == position.positionId) {
                positionKey = position.positionKey;
                break;
            }
        }
        return positionKey;
    }

    /**
     * 保存远程配置
     *
     * @param configJsonText 配置的json格式字符串
     */
    public static void saveConfig(String configJsonText) {
        try {
            JSONObject jsonObj = new JSONObject(configJsonText);
            JSONObject multiAdServerConfigParam = jsonObj.optJSONObject(
                    "multi_ad_server_config_param"
            );
            if (multiAdServerConfigParam == null) {
                return;
            }
            AdLog.info(
                    "MultiAdManager",
                    "saveMultiAdServerConfigParam multi_ad_server_config_param:"
                            + multiAdServerConfigParam
            );
            // Rebuilt on each save, so the put at the end replaces the whole cached map and drops
            // positions missing from this config.
            HashMap<String, MultiAdServerParamBean> serverParamBeans = new HashMap<>();
            for (final Iterator<String> keys = multiAdServerConfigParam.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject value = multiAdServerConfigParam.optJSONObject(key);
                // An 'ad_external' object adds its children as top-level keys instead of being
                // stored itself; a later key with the same name overwrites an earlier one in the
                // map.
                if ("ad_external".equals(key)) {
                    serverParamBeans = parseExternalConfig(value, serverParamBeans);
                } else {
                    // Any other key's value must be a JSON object. A non-object value comes back
                    // null here, and the exception from toString ends the save in the catch with
                    // nothing stored.
                    MultiAdServerParamBean multiAdServerParamBean = new Gson().fromJson(
                            value.toString(), MultiAdServerParamBean.class
                    );
                    if (multiAdServerParamBean != null) {
                        AdLog.info(
                                "MultiAdManager",
                                "saveMultiAdServerConfigParam addHashMap key:"
                                        + key
                                        + ",mEnable:"
                                        + multiAdServerParamBean.isMultiAdEnable
                        );
                        serverParamBeans.put(key, multiAdServerParamBean);
                    }
                }
            }
            PrefCache.put("clean_pref_key_multi_ad_server_config_param_map", serverParamBeans);
        } catch (Exception e) {
            AdLog.error("MultiAdManager", "saveMultiAdServerConfigParam e:" + e.getMessage());
        }
    }

    /**
     * Adds each object-valued child of rootJsonObject to the given map and returns that map. A
     * null map is replaced with a new one, and a null root returns the map unchanged. Unlike the
     * top level, a non-object child is skipped and does not abort the save.
     */
    private static HashMap<String, MultiAdServerParamBean> parseExternalConfig(
            JSONObject rootJsonObject, HashMap<String, MultiAdServerParamBean> serverParamBeans)
            throws JSONException {
        if (serverParamBeans == null) {
            serverParamBeans = new HashMap<>();
        }
        if (rootJsonObject == null) {
            return serverParamBeans;
        }
        JSONObject value;
        for (final Iterator<String> keys = rootJsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            value = rootJsonObject.optJSONObject(key);
            if (value == null) {
                continue;
            }
            MultiAdServerParamBean multiAdServerParamBean = new Gson().fromJson(
                    value.toString(),
                    MultiAdServerParamBean.class
            );
            if (multiAdServerParamBean != null) {
                AdLog.info(
                        "MultiAdManager",
                        "saveMultiAdServerConfigParam addHashMap key:"
                                + key
                                + ",mEnable:"
                                + multiAdServerParamBean.isMultiAdEnable
                );
                serverParamBeans.put(key, multiAdServerParamBean);
            }
        }
        return serverParamBeans;
    }


    public static List<String> getAdapterNames() {
        return (List<String>) adapterNames.clone();
    }
}
