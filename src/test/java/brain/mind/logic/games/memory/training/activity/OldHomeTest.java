/*
 * Robolectric tests of OldMainActivity, whose ViewPager holds three pages (games, performance,
 * daily workout) selected by an intent extra and by tab clicks. Each test opens the screen through
 * open(), then checks the current page, the page title and the tab icons, the game card's launch
 * and the two-press exit.
 */
package brain.mind.logic.games.memory.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import brain.mind.logic.games.memory.training.R;

@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    /**
     * Starts the old home as the host would, with the page index extra when one is given.
     */
    static OldMainActivity open(Integer index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldMainActivity.class);
        // Left out when null so the default page path, with no extra at all, is tested.
        if (index != null) intent.putExtra("main_fragment_index", index);
        OldMainActivity home = Robolectric.buildActivity(OldMainActivity.class, intent).setup().get();
        // Lets work the screen posts while starting run before the test reads the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return home;
    }

    private static int page(OldMainActivity home) {
        return ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private static String title(OldMainActivity home) {
        return ((TextView) home.findViewById(R.id.tv_page_title)).getText().toString();
    }

    @Test
    public void theExtraOpensItsPageWithItsTitleAndTab() {
        OldMainActivity home = open(2);
        assertEquals(2, page(home));
        assertEquals("Daily workout", title(home));
        // Drawables can't be compared directly, so the icon is checked by the resource id it was
        // created from.
        assertEquals(R.drawable.icon_workout_selected,
                shadowOf(((ImageView) home.findViewById(R.id.iv_workout)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_game_unselected,
                shadowOf(((ImageView) home.findViewById(R.id.iv_games)).getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.layout_performance).performClick();
        // Gives the page change a second of Looper time to finish before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, page(home));
        assertEquals("Performance", title(home));
    }

    @Test
    public void noIndexOrOnePastTheLastPageOpensTheGames() {
        OldMainActivity home = open(null);
        assertEquals(0, page(home));
        assertEquals("Games", title(home));
        // The pages are 0 to 2, so 3 is one past the last and falls back to page 0, the games.
        home = open(3);
        assertEquals(0, page(home));
        assertEquals("Games", title(home));
    }

    @Test
    public void aGameCardStartsItsGameAndTheHomeStays() {
        OldMainActivity home = open(0);
        home.findViewById(R.id.operation_game_card_view).performClick();
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(ComputeActivity.class.getName(), game.getComponent().getClassName());
        // With empty preferences the card starts the calculator game at the base level 1000.
        assertEquals(1000, game.getIntExtra("compute_game_level", 0));
        assertFalse(home.isFinishing());
    }

    @Test
    public void twoBackPressesExitAndEndTheOtherScreens() {
        // A second instance, to show that the exit also finishes the other home screens.
        OldMainActivity earlier = open(0);
        OldMainActivity home = open(0);
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second press inside the window exits and finishes both instances.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertTrue(earlier.isFinishing());
    }
}
