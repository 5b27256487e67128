package brain.mind.logic.games.memory.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSideMenuOpensAndLeadsToThePrivacyPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.iv_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawerLayout drawer = home.findViewById(R.id.main_drawer_layout);
        // Nothing draws here: the frame that ends the slide-in is asked for by hand.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = home.findViewById(R.id.right_drawer);
        assertTrue(drawer.isDrawerOpen(menu));

        menu.findViewById(R.id.layout_privacy_policy).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        BrowserActivity privacy = Robolectric.buildActivity(BrowserActivity.class, opened).setup().get();
        assertEquals("https://www.policy-host.example/privacy_policy.html",
                shadowOf(((brain.mind.logic.games.memory.training.view.LJWebView) privacy.findViewById(R.id.webview)).innerWebView)
                        .getLastLoadedUrl());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        Thread.sleep(2100);
        again.onBackPressed();
        assertFalse(again.isFinishing());
    }

    @Test
    public void eachHomeVisitIsCountedAndTheFirstCountsTwice() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2L, SharedPrefs.getLong("brain_perf_key_visit_count", 0L));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(3L, SharedPrefs.getLong("brain_perf_key_visit_count", 0L));
    }
}
