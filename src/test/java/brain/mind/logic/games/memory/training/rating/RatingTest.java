/*
 * Tests when the rating dialog comes up after game results and what each number of stars leads to.
 * result() is the unit of each test, so a test reads as a numbered sequence of results. aDayLater
 * moves RateManager's stored last-shown time back instead of moving the clock. rate(n) taps the
 * RatingBar of the latest dialog: five stars start the store app, and fewer open a FeedbackDialog
 * whose submit posts JSON to the server rule.
 */
package brain.mind.logic.games.memory.training.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RatingBar;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgGameOverActivity;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Shows one result (the colours game's result screen) and lets its animation end; returns
     * whether the rating dialog came up.
     */
    private static boolean result() {
        // ShadowDialog keeps every dialog shown in this test, so a rise in the count is the
        // signal.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(JudgGameOverActivity.class).setup();
        // Five seconds lets the result animation end and any dialog be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return ShadowDialog.getShownDialogs().size() > shown;
    }

    /**
     * As if the dialog last showed a day ago.
     */
    private static void aDayLater() {
        // Exactly 24 h back, so the once-a-day limit is passed.
        RateManager.getInstance().prefs.edit().putLong("clean_pref_key_last_show_rate_dialog_time",
                System.currentTimeMillis() - 24 * 60 * 60 * 1000L).apply();
    }

    /**
     * The user taps the middle of the given star of the dialog last shown.
     */
    private static void rate(int stars) {
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.rb_stars);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // For example, a 500 px bar with no padding and 3 stars gives 0 + 500 * 2.5 / 5 = 250, the
        // middle of the third star.
        float x = bar.getPaddingLeft() + width * (stars - 0.5f) / 5;
        // A down and an up at the same x make a tap. y = 1 keeps the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void theSecondResultAndFromTheFourthOnAskOnceADayAtMostTwice() {
        // The first result never asks.
        assertFalse(result());
        // The second result asks.
        assertTrue(result());
        aDayLater();
        // The third result, a day later, does not ask.
        assertFalse(result());
        // The fourth result asks.
        assertTrue(result());
        // Later the same day there is no second ask.
        assertFalse(result());
        aDayLater();
        // A day on, the sixth result does not ask either, after the dialog has shown twice.
        assertFalse(result());
    }

    @Test
    public void fiveStarsOpenTheStorePageAndEndTheAsking() {
        result();
        assertTrue(result());
        // Five stars.
        rate(5);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        // The package pins the intent to the store app itself.
        assertEquals("com.android.vending", market.getComponent().getPackageName());

        // Once rated, even the fourth result a day later, which would ask in the first test, stays
        // silent.
        aDayLater();
        result();
        assertFalse(result());
    }

    @Test
    public void fewerStarsAskForFeedbackWhichIsPostedToTheFeedbackServer() throws Exception {
        // The feedback URL comes with the server params.
        ServerParamManager.refreshParams();
        // refreshParams returns before the params are stored, so the test waits for the feedback
        // URL to appear.
        server.await(() -> !ServerParamManager.getFeedbackUrl().isEmpty());
        result();
        assertTrue(result());
        rate(3);
        // With fewer than five stars, the latest dialog is a FeedbackDialog.
        FeedbackDialog feedback = (FeedbackDialog) ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("More levels");
        ((EditText) feedback.findViewById(R.id.et_feedback_contact)).setText("me@example.org");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();

        assertEquals(app.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        // The feedback time is stored on submit.
        assertTrue(SharedPrefs.getLong("pref_key_last_feedback_time", -1L) > 0);
        // The post runs in the background, so the test waits until the server has seen it.
        server.await(() -> server.lastPostTo("feedback.example") != null);
        JSONObject posted = new JSONObject(server.lastPostTo("feedback.example"));
        assertEquals("More levels", posted.getString("content"));
        assertEquals("me@example.org", posted.getString("contact"));
        // The score is sent as a string, not a number.
        assertEquals("3", posted.getString("score"));
    }
}
