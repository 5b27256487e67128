/*
 * Builds the JSON bodies for the server requests in layers. buildDeviceJson holds the device and
 * app fields. buildChannelJson adds the install referrer and gaid, and buildAnalyticsJson adds
 * launch type and the new-user flag on top of that. Each layer catches its own JSONException and
 * still returns the object, keeping whatever keys were already put.
 */
package brain.mind.logic.games.memory.training.basesdk.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bodies of the requests to the config and stats servers.
 */
public final class RequestJsonBuilder {

    /**
     * The config request: who asks.
     */
    public static JSONObject buildRequestParams() {
        // The config request sends the device fields alone, with no channel or launch data.
        return buildDeviceJson();
    }

    /**
     * The daily analytics post: who asks, how the app was installed and launched.
     */
    public static JSONObject buildAnalyticsJson() {
        JSONObject json = buildChannelJson();
        try {
            json.put("launch_type", ChannelAnalytics.getLaunchType());
            // The boolean is sent as 1 or 0, not as a JSON boolean.
            json.put("new_user", ChannelAnalytics.isNewUserToday() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The channel request: who asks and where the install came from.
     */
    public static JSONObject buildChannelJson() {
        JSONObject json = buildDeviceJson();
        try {
            json.put("install_referrer", ChannelAnalytics.getInstallReferrer());
            // gaid is read with the application context.
            json.put("gaid", ChannelAnalytics.getGaid(ApplicationEx.getInstance()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads everything from the application instance. A JSONException stops the remaining puts,
     * but the partly filled object is still returned.
     */
    private static JSONObject buildDeviceJson() {
        Context context = ApplicationEx.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("pkg_name", context.getPackageName());
            try {
                // Has its own try, so a failed package lookup drops only ver and the later keys
                // are still added.
                json.put("ver", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            json.put("ch", ChannelAnalytics.getChannel());
            json.put("sub_ch", ChannelAnalytics.getSubChannel());
            // ANDROID_ID from Settings.Secure identifies the device to the server.
            json.put("aid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            json.put("lang", Locale.getDefault().getLanguage());
            json.put("timezone", TimeZone.getDefault().getID());
            json.put("model_code", DeviceInfo.getDeviceModel());
            json.put("os_ver", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
