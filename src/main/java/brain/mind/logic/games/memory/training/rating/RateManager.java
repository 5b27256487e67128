/*
 * Keeps the counters that decide when to offer the rating dialog, and installs the game SDK
 * listener that checks them. init must run before any getter or callback, since it sets the
 * context and the preferences they all read. Each shown result raises a result count, and when a
 * result animation ends the dialog is posted if the checks pass. RatingDialog writes its
 * last-shown time and the 5-star time into the same preferences through the shared instance.
 */
package brain.mind.logic.games.memory.training.rating;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.GameSdk;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.base.util.DateUtils;

public class RateManager {
    /**
     * Created lazily on the first getInstance call; RatingDialog reaches the preferences through
     * this same instance.
     */
    private static RateManager instance;
    private static String prefBaseName = "android_rate";
    /**
     * Left package-private so RatingDialog can write its show time and 5-star time into the store
     * that the checks here read.
     */
    SharedPreferences prefs;
    private Context context;

    private RateManager() {
    }

    public static RateManager getInstance() {
        if (instance == null) {
            synchronized (RateManager.class) {
                instance = new RateManager();
            }
        }

        return instance;
    }

    private void initPrefs() {
        // The preference file name is the base name, an underscore, and the app's name string.
        prefBaseName = new StringBuilder().append(prefBaseName).append("_").append(this.context.getResources().getString(R.string.app_name)).toString();
        this.prefs = this.context.getSharedPreferences(prefBaseName, Context.MODE_PRIVATE);
    }

    public final void init(Application application) {
        this.context = application.getBaseContext();
        this.initPrefs();
        GameSdk.getInstance().listener = new GameSdk.Listener() {
            @Override
            public final void onResultAnimationEnd(final Context context) {
                // Offer the rating dialog at most once a day, at most twice overall, and never after a 5-star rating
                if (!DateUtils.isToday(RateManager.this.prefs.getLong("clean_pref_key_last_show_rate_dialog_time", 0L))) {
                    if (RateManager.this.getShowGuideCount() < 2) {
                        if (RateManager.this.prefs.getLong("android_last_rate_5_time", 0L) <= 0L) {
                            int count = RateManager.this.getGoInResultCount();
                            // The result count must be exactly 2 or at least 4, so a count of 3 is
                            // skipped; the dialog can be offered at counts 2, 4, 5 and so on until
                            // the show limit is reached.
                            if (count == 2 || count >= 4) {
                                // The show count is raised inside the posted task, so two calls
                                // within the 200 ms delay can both pass the limit check.
                                AsyncExecutor.postMainDelayed(200L, new Runnable() {
                                    @Override
                                    public final void run() {
                                        RatingDialog dialog = new RatingDialog(context);
                                        dialog.blockBack = true;
                                        dialog.show();
                                        // The show count is read again here rather than reusing
                                        // the earlier value, so it reflects any show that happened
                                        // during the delay.
                                        int showCount = RateManager.this.getShowGuideCount();
                                        RateManager.this.prefs.edit().putInt("android_show_rate_guide_count", showCount + 1).apply();
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public final void onResultShown() {
                int count = RateManager.this.getGoInResultCount();
                // Read-then-write increment of the count that the animation-end check compares
                // with 2 and 4.
                RateManager.this.prefs.edit().putInt("android_goin_result_count", count + 1).apply();
            }
        };
    }

    /**
     * Counts dialogs actually shown; it goes up only inside the posted task, not when the checks
     * pass.
     */
    public final int getShowGuideCount() {
        return this.prefs.getInt("android_show_rate_guide_count", 0);
    }

    public final int getGoInResultCount() {
        return this.prefs.getInt("android_goin_result_count", 0);
    }
}
