package brain.mind.logic.games.memory.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startStoresTheInstallTimeAndShowsHome() {
        long installTime = SharedPrefs.getLong("brain_pref_key_app_install_time", 0L);
        assertTrue(installTime > 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Play", ((TextView) home.findViewById(R.id.tv_play_game)).getText().toString());
    }

    @Test
    public void onlyTheFirstStartStoresTheInstallTime() {
        SharedPrefs.putLong("brain_pref_key_app_install_time", 12345L);
        ((ApplicationEx) RuntimeEnvironment.getApplication()).initAll();
        assertEquals(12345L, SharedPrefs.getLong("brain_pref_key_app_install_time", 0L));
    }
}
