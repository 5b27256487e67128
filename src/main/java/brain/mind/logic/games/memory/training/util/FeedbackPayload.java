/*
 * Assembles the JSON body for a feedback submission. It combines the user's input with device,
 * locale and app details read through the application context.
 */
package brain.mind.logic.games.memory.training.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackPayload {
    private static Context appContext = ApplicationEx.getInstance();

    /**
     * Builds the feedback request body; the content, contact and score are all stored as given.
     */
    public static JSONObject buildFeedbackJson(String content, String contact, String score) {
        JSONObject json = new JSONObject();
        try {
            json.put("action", "feedback");
            json.put("category", "feedback");
            json.put("aid", Settings.Secure.getString(appContext.getContentResolver(), "android_id"));
            json.put("cid", 198);
            json.put("timezone", TimeZone.getDefault().getDisplayName(Locale.ENGLISH));
            KeepAliveManager keepAliveManager = KeepAliveManager.getInstance(appContext);
            // The language comes from KeepAliveManager's locale when that is set, and from the
            // device default otherwise.
            json.put("lang", (keepAliveManager.locale != null ? keepAliveManager.locale : Locale.getDefault()).getLanguage());
            try {
                // If the package lookup fails, "ver" is omitted and the remaining fields are still
                // added.
                json.put("ver", appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            json.put("pkg_name", appContext.getPackageName());
            json.put("model_code", DeviceInfo.getDeviceModel());
            json.put("os_ver", Build.VERSION.RELEASE);
            json.put("content", content);
            json.put("contact", contact);
            json.put("score", score);
        } catch (JSONException e2) {
            e2.getMessage();
            e2.printStackTrace();
        }
        return json;
    }
}
