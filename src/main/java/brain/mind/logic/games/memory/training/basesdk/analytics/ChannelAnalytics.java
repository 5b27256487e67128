/*
 * Keeps install-attribution and usage data in SharedPrefs and syncs it with a remote stats
 * endpoint. connectInstallReferrer reads the Play install referrer, retrying after disconnects,
 * then stores it and calls refreshChannelData. refreshChannelData posts a channel request at most
 * once per day of year; the reply's encrypted msg yields ch and sub_ch, and a change from an
 * earlier non-empty channel is passed to ServerParamScheduler's listener. postAnalyticsIfNewDay
 * posts usage data once per day, with isPosting blocking overlapping posts. All state is static,
 * so referrerClient and referrerListener carry over between retries.
 */
package brain.mind.logic.games.memory.training.basesdk.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.ads.identifier.AdvertisingIdClient;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.basesdk.ServerParamScheduler;
import brain.mind.logic.games.memory.training.basesdk.util.AesCrypto;
import brain.mind.logic.games.memory.training.basesdk.util.CodeTables;
import brain.mind.logic.games.memory.training.basesdk.util.HttpRequester;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.basesdk.util.RequestJsonBuilder;
import brain.mind.logic.games.memory.training.util.DayOfYearUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.json.JSONObject;

public final class ChannelAnalytics {

    /**
     * Set before the background post starts and cleared in the response callback's finally block,
     * or in the catch if building the request throws, so a second call meanwhile returns early.
     */
    static boolean isPosting;

    /**
     * Created on the first connect and reused for every retry and for reading the referrer after
     * setup.
     */
    private static InstallReferrerClient referrerClient;

    private static InstallReferrerStateListener referrerListener;

    public static String getChannel() {
        // The server-assigned channel wins; the manifest meta-data "channel" is only a fallback.
        // For example, if server_ch is empty and the meta-data is missing, the result is "empty".
        String serverChannel = SharedPrefs.getString("server_ch", "");
        String channel = serverChannel;
        if (TextUtils.isEmpty(serverChannel)) {
            channel = "";
            try {
                // A missing metaData bundle throws here and is caught, so channel keeps the "" set
                // just above.
                channel = ApplicationEx.getInstance().getPackageManager().getApplicationInfo(ApplicationEx.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("channel");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        String result = channel;
        if (TextUtils.isEmpty(channel)) {
            result = "empty";
        }
        return result;
    }

    public static String getGaid(Context context) {
        String gaid;
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            try {
                // get() blocks the calling thread until the ID future completes; any failure, like
                // a missing provider, yields "".
                gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).get().getId();
            } catch (Exception e2) {
                e2.printStackTrace();
                gaid = "";
            }
        } else {
            gaid = "";
        }
        return gaid;
    }

    /**
     * failedAttempts counts failed connection attempts; at 3 the client is ended and no further
     * retry is made.
     */
    public static void connectInstallReferrer(final Context context, final int failedAttempts) {
        // Trace: fetchInstallReferrer starts at 0, and each disconnect retries with one more, so
        // the call after the third disconnect arrives with 3, ends the client and stops.
        if (failedAttempts >= 3) {
            if (referrerClient != null) {
                referrerClient.endConnection();
                return;
            }
            return;
        }
        if (referrerClient == null) {
            referrerClient = InstallReferrerClient.newBuilder(context).build();
        }
        // The listener is created once; it counts the disconnects on from the failedAttempts of the
        // first call.
        if (referrerListener == null) {
            referrerListener = new InstallReferrerStateListener() {
                // Captured from the first call's failedAttempts and incremented in the retry
                // below, so the count persists across reconnects.
                private int failedCounts = failedAttempts;

                @Override
                public final void onInstallReferrerServiceDisconnected() {
                    // Waits 15 seconds on the main thread before the next connection attempt.
                    AsyncExecutor.postMainDelayed(15000L, new Runnable() {
                        @Override
                        public final void run() {
                            ChannelAnalytics.connectInstallReferrer(context, ++failedCounts);
                        }
                    });
                }

                @Override
                public final void onInstallReferrerSetupFinished(int responseCode) {
                    // Only response code OK stores the referrer; it then triggers a channel refresh
                    // one second later.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // Read back by getInstallReferrer; endConnection follows so the client
                            // is released once the value is saved.
                            SharedPrefs.putString("install_referrer", ChannelAnalytics.referrerClient.getInstallReferrer().getInstallReferrer());
                            ChannelAnalytics.referrerClient.endConnection();
                            AsyncExecutor.scheduleDelayed(1000L, new Runnable() {
                                @Override
                                public final void run() {
                                    ChannelAnalytics.refreshChannelData();
                                }
                            });
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            };
        }
        // Runs on every call, including retries, always with the single shared listener.
        referrerClient.startConnection(referrerListener);
    }

    public static String getSubChannel() {
        return SharedPrefs.getString("server_sub_ch", "");
    }

    public static void fetchInstallReferrer(Context context) {
        connectInstallReferrer(context, 0);
    }

    public static long getServerTrueTime() {
        // Falls back to the device clock until a server response has stored a time.
        return SharedPrefs.getLong("server_true_time", System.currentTimeMillis());
    }

    public static void postAnalyticsIfNewDay() {
        // Skips when used_day already matches today's day of year or a post is in flight.
        if (SharedPrefs.getInt("used_day", 0) == DayOfYearUtil.getDayOfYear() || isPosting) {
            return;
        }
        isPosting = true;
        AsyncExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                postAnalyticsData();
            }
        });
    }

    private static void postAnalyticsData() {
        JSONObject json = RequestJsonBuilder.buildAnalyticsJson();
        try {
            StringBuilder sb = new StringBuilder("Analytics postData sig    ");
            sb.append(CodeTables.secondSegment());
            sb.append(": ");
            sb.append(CodeTables.prefixedSegment());
            StringBuilder sb2 = new StringBuilder("Analytics postData json: ");
            sb2.append(json.toString());
            StringBuilder sb3 = new StringBuilder("Analytics postData data  ");
            sb3.append(CodeTables.firstSegment());
            sb3.append(": ");
            sb3.append(AesCrypto.encrypt(json.toString()));
            // Only success with code 0 stores server time and used_day; any other outcome leaves
            // used_day unchanged, so a later call posts again the same day.
            HttpRequester.getInstance().postAsync(json, "https://stats.service.example/webservice.asp", new HttpRequester.ResultCallback() {
                @Override
                public final void onResult(boolean success, String response) {
                    try {
                        if (success) {
                            try {
                                JSONObject result = new JSONObject(response);
                                if (result.optInt("code") == 0) {
                                    // The server timestamp is in seconds; for example 1700000000
                                    // is stored as 1700000000000 ms.
                                    SharedPrefs.putLong("server_true_time", result.optLong("timestamp") * 1000);
                                    SharedPrefs.putInt("used_day", DayOfYearUtil.getDayOfYear());
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } finally {
                        ChannelAnalytics.isPosting = false;
                    }
                }
            });
        } catch (Exception e2) {
            ChannelAnalytics.isPosting = false;
            e2.printStackTrace();
        }
    }

    public static void incrementLaunchCount() {
        // Feeds isNewUserToday and getLaunchType.
        SharedPrefs.putInt("app_launcher_count", SharedPrefs.getInt("app_launcher_count", 0) + 1);
    }

    public static void refreshAnalytics() {
        postAnalyticsIfNewDay();
    }

    public static boolean isNewUserToday() {
        int launchCount = SharedPrefs.getInt("app_launcher_count", 0);
        long installTime = 0;
        try {
            installTime = ApplicationEx.getInstance().getPackageManager().getPackageInfo(ApplicationEx.getInstance().getPackageName(), 0).firstInstallTime;
        } catch (Exception e2) {
        }
        // True only when the install is today or its time is unknown, and launches are at most 1;
        // an install yesterday gives false whatever the count.
        return (installTime == 0 || DateUtils.isToday(installTime)) && launchCount <= 1;
    }

    public static void refreshChannelData() {
        // Requests when never requested before; otherwise only once per day of year, so the
        // 90-minute refresh alarm does not repeat the request.
        if (SharedPrefs.getLong("last_request_channel_time", 0L) <= 0) {
            requestChannelData();
        } else if (SharedPrefs.getInt("channel_used_day", 0) != DayOfYearUtil.getDayOfYear()) {
            requestChannelData();
        }
    }

    public static String getInstallReferrer() {
        return SharedPrefs.getString("install_referrer", "");
    }

    // 0 only when the channel was never requested but the app has already been launched
    public static int getLaunchType() {
        long lastRequestTime = SharedPrefs.getLong("last_request_channel_time", 0L);
        // Trace: never requested with 0 launches gives 1, never requested with 2 launches gives 0,
        // requested at any time gives 1.
        if (lastRequestTime <= 0 && SharedPrefs.getInt("app_launcher_count", 0) <= 0) {
            return 1;
        }
        return lastRequestTime > 0 ? 1 : 0;
    }

    private static void requestChannelData() {
        JSONObject json = RequestJsonBuilder.buildChannelJson();
        try {
            StringBuilder sb = new StringBuilder("Analytics requestChannelData sig    ");
            sb.append(CodeTables.secondSegment());
            sb.append(": ");
            sb.append(CodeTables.prefixedSegment());
            StringBuilder sb2 = new StringBuilder("Analytics requestChannelData json: ");
            sb2.append(json.toString());
            StringBuilder sb3 = new StringBuilder("Analytics requestChannelData data  ");
            sb3.append(CodeTables.firstSegment());
            sb3.append(": ");
            sb3.append(AesCrypto.encrypt(json.toString()));
            // Only success with code 0 changes stored state; on failure nothing is saved, so the
            // next refreshChannelData call requests again.
            HttpRequester.getInstance().postAsync(json, "https://stats.service.example/webservice.asp", new HttpRequester.ResultCallback() {
                @Override
                public final void onResult(boolean success, String response) {
                    if (success) {
                        try {
                            JSONObject result = new JSONObject(response);
                            if (result.optInt("code") == 0) {
                                long timestamp = result.optLong("timestamp");
                                long serverTime = timestamp * 1000;
                                SharedPrefs.putLong("server_true_time", serverTime);
                                // The channel fields travel encrypted in msg and are decrypted
                                // before parsing.
                                JSONObject channelJson = new JSONObject(AesCrypto.decrypt(result.optString("msg")));
                                String channel = channelJson.optString("ch");
                                String previousChannel = SharedPrefs.getString("server_ch", "");
                                // An empty previous channel means a first assignment, which is not
                                // reported; the listener runs before server_ch is overwritten, so
                                // getChannel inside it still returns the old value.
                                if (!TextUtils.isEmpty(previousChannel) && !previousChannel.equals(channel)) {
                                    ServerParamScheduler.getInstance().listener.onChannelChanged();
                                }
                                SharedPrefs.putString("server_ch", channel);
                                String subChannel = channelJson.optString("sub_ch");
                                SharedPrefs.putString("server_sub_ch", subChannel);
                                // Written last, so these markers are set only after both channel
                                // values are stored.
                                SharedPrefs.putLong("last_request_channel_time", System.currentTimeMillis());
                                SharedPrefs.putInt("channel_used_day", DayOfYearUtil.getDayOfYear());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
