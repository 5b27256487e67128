/*
 * Opens a memory-grid game from a home MainActivity through the GameLauncher listener and checks
 * how the ads reach it. One test saves an interstitial config and clears the result position's
 * chain. It then checks that opening the game loads a chain, that pressing back sends home an
 * intent naming the result position, and that home then starts the ad activity. The other test
 * saves a layered-ad config and marks the help as seen. It then checks that the game's ad
 * container ends up holding an AdView. Both tests rely on openGame, which turns the intent home
 * recorded into a real game activity.
 */
package brain.mind.logic.games.memory.training.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.ad.AdApp;
import com.google.android.gms.ads.AdView;
import com.standin.ads.PlaceholderAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.activity.MemoryGameActivity;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.ad.multi.MultiAdManager;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;

@RunWith(RobolectricTestRunner.class)
public class GameDialogListenerTest {

    /**
     * Runs every task already queued on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the memory grid from home through the launch listener.
     */
    private static MemoryGameActivity openGame(MainActivity home) {
        // Robolectric only records the activity the listener starts, so the game is built from the
        // intent that home recorded.
        GameLauncher.getInstance().listener.onLaunch(GameType.MEMORY_GRID, home, false);
        MemoryGameActivity game = Robolectric.buildActivity(MemoryGameActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling lets work the game posted during setup run before the caller inspects it.
        idle();
        return game;
    }

    @Test
    public void leavingAGameReturnsHomeWhichShowsTheResultInterstitial() {
        // Putting null first means the non-null check after opening the game shows that the game's
        // start loaded the chain.
        AdApp.getInstance().putInterstitialAdChain(null, InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT.positionId);
        // This config enables the result interstitial with a single AdMob id.
        InterstitialAdManager.saveConfig("{\"interstitial_ad_server_config_param\":{\"interstitial_ad_result\":{"
                + "\"adPositionName\":\"interstitial_ad_result\",\"isInterstitialAdEnable\":1,"
                + "\"interstitialAd\":{\"adMobAdIds\":[\"admob-result\"]}}}}");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MemoryGameActivity game = openGame(home.get());
        assertNotNull(AdApp.getInstance().getInterstitialAdChain(InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT.positionId));

        // Back finishes the game and returns home with the ad position as a serializable extra,
        // checked just below.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        Intent back = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT, back.getSerializableExtra("interstitial_ad_position"));

        // newIntent delivers the return intent to the existing home instance rather than building
        // a new one.
        home.newIntent(back);
        // The ad activity is started through the application context, so it is read from the
        // application's shadow, not the activity's.
        assertEquals(PlaceholderAdActivity.class.getName(),
                shadowOf(home.get().getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGameScreenGetsTheLayeredAdOfItsContainer() {
        // Enables the layered ad of the playing-game position with one high-tier banner id.
        MultiAdManager.saveConfig("{\"multi_ad_server_config_param\":{\"ad_playing_game\":"
                + "{\"isMultiAdEnable\":1,\"admobBannerAdIdHigh\":\"banner-playing\"}}}");
        // Help seen before: the game starts at once and asks for its ad.
        MemoryGridPrefs.putLong(RuntimeEnvironment.getApplication(),
                "brain_pref_key_memory_grid_game_last_show_help_time", System.currentTimeMillis());
        MemoryGameActivity game = openGame(Robolectric.buildActivity(MainActivity.class).setup().get());
        ViewGroup container = game.findViewById(R.id.layout_ad_playing_game);
        boolean hasBanner = false;
        // Each child of the container is a holder; the ad counts as shown when any holder is a
        // ViewGroup whose first child is an AdView.
        for (int i = 0; i < container.getChildCount(); i++) {
            View holder = container.getChildAt(i);
            // The |= keeps the flag true once any holder matched, and the instanceof and count
            // checks come first so the cast and getChildAt(0) cannot fail.
            hasBanner |= holder instanceof ViewGroup && ((ViewGroup) holder).getChildCount() > 0
                    && ((ViewGroup) holder).getChildAt(0) instanceof AdView;
        }
        assertTrue(hasBanner);
    }
}
