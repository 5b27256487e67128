/*
 * Fetches a JSON parameter set from a remote endpoint, decrypts it when flagged, and caches its
 * fields in a private SharedPreferences file that the getters read. fetchParamsIfDue decides
 * whether a request is due by comparing the stored last-update time with an interval read from
 * that cache. requestParamsFromServer posts the request asynchronously, and a flag stops a second
 * request from starting while one is pending. A successful response goes through applyParamJson to
 * saveParamJson, which stores the bean fields, hands the raw JSON to both ad managers and records
 * the update time.
 */
package brain.mind.logic.games.memory.training.basesdk.serverconfigparam;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.BuildConfig;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdManager;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.basesdk.util.AesCrypto;
import brain.mind.logic.games.memory.training.basesdk.util.CodeTables;
import brain.mind.logic.games.memory.training.basesdk.util.HttpRequester;
import brain.mind.logic.games.memory.training.basesdk.util.RequestJsonBuilder;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.bean.ServerParamBean;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

import com.google.gson.Gson;

import org.json.JSONObject;

public final class ServerParamManager {

    /**
     * Until the first successful save, every getter returns its own default.
     */
    private static SharedPreferences prefs = ApplicationEx.getInstance().getSharedPreferences("call_color_server_param", Context.MODE_PRIVATE);

    /**
     * The callback clears this flag in finally, and volatile makes that reset visible to the next
     * synchronized check.
     */
    private static volatile boolean paramRequesting = false;

    /**
     * This passes true, so it only sends a request when the interval has passed or no update time
     * is stored.
     */
    public static void refreshParams() {

        fetchParamsIfDue(true);
    }

    static void applyParamJson(String jsonStrParam) {
        saveParamJson(jsonStrParam);

    }

    public static void fetchParamsIfDue(boolean onlyIfDue) {
        try {
            long now = System.currentTimeMillis();
            // A stored 0 means no successful save has happened yet, which always triggers a
            // request.
            long lastUpdateTime = SharedPrefs.getLong("update_server_param_time", 0L);
            // With the default of 90 minutes this is 90 * 60000 = 5,400,000 ms; Math.abs also
            // triggers a request when the stored time lies more than one interval in the future.
            long intervalTime = getRefreshIntervalMins() * 60000L;
            // A forced refresh (onlyIfDue == false) skips the interval check
            if (!onlyIfDue || lastUpdateTime == 0 || Math.abs(now - lastUpdateTime) > intervalTime) {
                ServerParamManager.requestParamsFromServer();
            }

        } catch (Exception e) {
            // Failures are swallowed and only logged in debug builds.
            if (BuildConfig.DEBUG)
                Log.e("server_parameter", "processParamFromServer exception: " + e.getMessage());
        }
    }

    public static long getSplashAdShowIntervalTime() {
        // The default is ten minutes, 600,000 ms.
        return prefs.getLong("splash_ad_show_interval_time", 10 * 60 * 1000L);
    }

    /**
     * Null or empty input changes nothing, including the update time, so a later due check will
     * request again.
     */
    private synchronized static void saveParamJson(String jsonStr) {
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                //获取基础配置刷新需求参数
                try {
                    // Gson fills a new bean, so fields missing from the JSON keep the defaults set
                    // in ServerParamBean.
                    ServerParamBean dataBean = new Gson().fromJson(jsonStr, ServerParamBean.class);
                    if (dataBean != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (BuildConfig.DEBUG)
                            Log.i("server_parameter", "getParamFromSDK dataBean.test_id: " + dataBean.test_id);
                        editor.putString("test_id", dataBean.test_id).apply();
                        editor.putLong("splash_ad_show_interval_time", dataBean.splash_ad_show_interval_time).apply();
                        editor.putInt("is_show_tool_bar", dataBean.is_show_tool_bar).apply();
                        editor.putLong("true_time_from_server", dataBean.true_time_from_server).apply();
                        editor.putLong("notifi_running_id", dataBean.notifi_running_id).apply();
                        editor.putString("url_s_privacy", dataBean.url_s_privacy).apply();
                        editor.putString("url_s_feedback", dataBean.url_s_feedback).apply();
                        editor.putInt("server_param_refresh_interval_mins", dataBean.server_param_refresh_interval_mins).apply();
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG)
                        Log.i("server_parameter", "saveBaseServerParam exception:" + e.getMessage());
                }


                // Both ad managers receive the whole raw JSON string, not the parsed bean.
                InterstitialAdManager.saveConfig(jsonStr);

                MultiAdManager.saveConfig(jsonStr);

                // This stored value is what fetchParamsIfDue compares against
                // System.currentTimeMillis().
                SharedPrefs.putLong("update_server_param_time", ChannelAnalytics.getServerTrueTime());
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG)
                Log.e("server_parameter", "processParam exception:" + e.getMessage());
        }
    }

    public static boolean isShowToolBar() {
        // Only the value 1 shows the toolbar; the default 0 hides it.
        return prefs.getInt("is_show_tool_bar", 0) == 1;
    }


    public static String getFeedbackUrl() {
        // Returns an empty string until the server has sent a feedback URL.
        return prefs.getString("url_s_feedback", "");
    }

    private static synchronized void requestParamsFromServer() {
        // Only one request runs at a time; the check-then-set runs under the class lock.
        if (paramRequesting) return;
        paramRequesting = true;
        JSONObject innerJson = RequestJsonBuilder.buildRequestParams();
        if (BuildConfig.DEBUG) {
            Log.i("server_parameter", "requestParam " + CodeTables.secondSegment() + ": " + CodeTables.prefixedSegment());
            Log.i("server_parameter", "requestParam json: " + innerJson);
            Log.i("server_parameter", "requestParam " + CodeTables.firstSegment() + ": " + AesCrypto.encrypt(innerJson.toString()));
        }
        HttpRequester.getInstance().postAsync(innerJson, "https://remoteconfig.example/webservice.asp", new HttpRequester.ResultCallback() {
            @Override
            public void onResult(boolean success, String response) {
                try {
                    if (success) {
                        JSONObject resultObj = new JSONObject(response);
                        JSONObject statusObj = resultObj.optJSONObject("status");
                        int statusCode = statusObj.optInt("code");
                        // Any status code other than 0 leaves the cache and the update time
                        // unchanged.
                        if (statusCode == 0) {
                            SharedPrefs.putLong("server_true_time", statusObj.optLong("millisecond"));
                            // When encrypt is 1, the data field is ciphertext that AesCrypto
                            // decrypts before it is parsed.
                            boolean encrypt = statusObj.optInt("encrypt") == 1;
                            String body = resultObj.optString("data");
                            if (encrypt) {
                                body = AesCrypto.decrypt(body);
                            }
                            ServerParamManager.applyParamJson(body);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (BuildConfig.DEBUG)
                        Log.i("server_parameter", "requestParam onRequest error:" + e.getMessage());
                } finally {
                    // The flag is reset after success, rejection or exception alike, so a failed
                    // request does not block later ones.
                    paramRequesting = false;
                }
            }
        });

    }

    private static int getRefreshIntervalMins() {
        // Used when the server has never sent an interval.
        return prefs.getInt("server_param_refresh_interval_mins", 90);
    }
}
