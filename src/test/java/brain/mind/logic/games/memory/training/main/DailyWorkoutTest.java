/*
 * Drives the old home screen, opened on its workout page (fragment index 2), through Robolectric.
 * One test checks the daily game list and that tapping a card starts a game. The other seeds
 * preferences as if four games were played today, plays the memory grid from its card and follows
 * the way back home. Preferences written before openWorkout are what the page reads when it builds
 * its list, streak and calendar. todaysMark reads views that exist only after openWorkout has
 * idled the main looper.
 */
package brain.mind.logic.games.memory.training.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.AnalyzeActivity;
import brain.mind.logic.games.memory.training.activity.MemoryGameActivity;
import brain.mind.logic.games.memory.training.activity.OldMainActivity;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.view.weekcalender.WeekCalender;
import brain.mind.logic.games.memory.training.view.weekcalender.WeekFragment;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizePrefs;

@RunWith(RobolectricTestRunner.class)
public class DailyWorkoutTest {
    /**
     * Robolectric gives each test a fresh application, and every store the games write to is
     * reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume and makes the window visible. The one-second idle then
     * runs main-looper work posted up to a second late, so callers see the finished list and
     * calendar.
     */
    private ActivityController<OldMainActivity> openWorkout() {
        Intent intent = new Intent(app, OldMainActivity.class).putExtra("main_fragment_index", 2);
        ActivityController<OldMainActivity> home = Robolectric.buildActivity(OldMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    /**
     * The background of today's cell on the calendar's current week.
     */
    static int todaysMark(OldMainActivity home) {
        WeekCalender calendar = home.findViewById(R.id.week_calendar);
        // adapter.getItem(currentPosition) is the fragment of the week on screen. Its getView() is
        // only filled once that fragment has been created, which the idle in openWorkout ensures.
        GridView week = ((WeekFragment) calendar.adapter.getItem(calendar.currentPosition)).getView()
                .findViewById(R.id.gridView);
        // Joda's getDayOfWeek runs from 1 (Monday) to 7 (Sunday). Taking % 7 turns Sunday into 0
        // and leaves Monday to Saturday as 1 to 6, which matches a grid that starts on Sunday. For
        // example, Wednesday is 3, the fourth cell.
        TextView today = week.getChildAt(new DateTime().getDayOfWeek() % 7).findViewById(R.id.daytext);
        // 0 means the cell has no background. Otherwise the shadow reports which drawable resource
        // the background was created from, so callers compare the result with R.drawable ids.
        return today.getBackground() == null ? 0 : shadowOf(today.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theWorkoutPageListsTodaysGamesAndStartsOne() {
        OldMainActivity home = openWorkout().get();
        RecyclerView games = home.findViewById(R.id.rv_daily_games);
        // Today's page shows five game cards.
        assertEquals(5, games.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out card. Its click must start AnalyzeActivity, and
        // getNextStartedActivity takes that intent off Robolectric's queue.
        games.getChildAt(0).performClick();
        assertEquals(AnalyzeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheLastGameTodayTheOldHomeShowsAgainWithTheDayStoredCountedAndMarked() {
        // Four games were played today, as the games write it; the memory grid's help was seen.
        long now = System.currentTimeMillis();
        // Each game keeps its mark in its own store through its own helper, so each mark is
        // written exactly as that game writes it. The time is now, so it falls on today.
        AnalyzePrefs.putLong(app, "brain_pref_key_analyze_pyramid_game_last_show_help_time", now);
        PrefsHelper.getEditor(app).putLong("brain_pref_key_compute_calculator_game_last_show_help_time", now).commit();
        JudgmentPrefs.getPreferences().edit().putLong(JudgmentPrefs.KEY_PLAY_GAME_TIME, now).commit();
        // The helper is a singleton. Its context reference is cleared and then set to this test's
        // application before its score is saved.
        VisualizeHelper.getInstance().contextRef = null;
        VisualizeHelper.getInstance().setContext(app);
        // For the visualize game, a saved score is what counts as played today.
        VisualizePrefs.saveScore(3);
        // This key only records the help as seen, so opening the memory grid below goes straight
        // to the board.
        MemoryGridPrefs.putLong(app, "brain_pref_key_memory_grid_game_last_show_help_time", now);
        ActivityController<OldMainActivity> controller = openWorkout();
        OldMainActivity home = controller.get();
        TextView streak = home.findViewById(R.id.tv_current_streak_days);
        // With four games marked, the day is not complete yet: the streak reads 0 and today's cell
        // is only ringed.
        assertEquals("Current streak: 0 days", streak.getText().toString());
        assertEquals(R.drawable.holo_circle, todaysMark(home));

        // The memory grid's card, played and left.
        ((RecyclerView) home.findViewById(R.id.rv_daily_games)).getChildAt(3).performClick();
        // Robolectric does not launch the started activity itself. The intent the card fired is
        // built into a real MemoryGameActivity here.
        MemoryGameActivity game = Robolectric.buildActivity(MemoryGameActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Lets the game run the work it posted during setup before it is left.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the game asks for the home screen, rather than just finishing, and that intent
        // is read next.
        game.onBackPressed();
        Intent back = shadowOf(game).getNextStartedActivity();
        assertEquals(OldMainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT, back.getSerializableExtra("interstitial_ad_position"));
        // This is exact equality: CLEAR_TOP together with SINGLE_TOP and no other flag, so the
        // running home is reused instead of a new one being stacked on it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        // Robolectric does not route the intent back to the running home. Pausing it, delivering
        // the intent through newIntent and resuming it does by hand what SINGLE_TOP does, and that
        // is when the day gets recorded.
        controller.pause().newIntent(back).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The stored list holds exactly one entry: today's local start of day in milliseconds.
        assertEquals(Collections.singletonList(new DateTime().withTimeAtStartOfDay().getMillis()),
                SharedPrefs.getList("brain_pref_key_complete_workout_date_long_list", Long[].class));
        // The streak view found before the game is updated in place, so the same reference shows
        // the new count.
        assertEquals("Current streak: 1 days", streak.getText().toString());
        assertEquals(R.drawable.icon_circle_gou, todaysMark(home));
    }
}
