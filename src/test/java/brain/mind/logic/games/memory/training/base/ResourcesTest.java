/*
 * Checks that game types and shared views resolve their resources through ResourceIds. It covers
 * GameType's title, colour and background fields, the star row of the finished-game layout, and
 * the ActionBar title size at xxhdpi.
 */
package brain.mind.logic.games.memory.training.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import brain.mind.logic.games.memory.training.R;

import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.view.ActionBar;
import brain.mind.logic.games.memory.training.base.view.StarViewForAnim;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void gameTypesAndTheResultLayoutResolveThroughThePinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Calculator", GameType.CALCULATOR.title);
        // The colour is a packed ARGB int with full alpha.
        assertEquals(0xFF4AC66E, GameType.CALCULATOR.color);
        assertNotNull(GameType.MEMORY_GRID.background);
        assertEquals("android.resource://brain.mind.logic.games.memory.training/drawable/bg_countem_all_main",
                GameType.COUNTEM_ALL.backgroundUri);

        FrameLayout parent = new FrameLayout(app);
        // Inflating into parent attaches the layout, so star_view is found from parent.
        LayoutInflater.from(app).inflate(ResourceIds.LayoutIds.game_finished_view, parent);
        StarViewForAnim stars = parent.findViewById(ResourceIds.ViewIds.star_view);
        // Sets three stars at once, with no animation to wait for.
        stars.setStarNoAnim(3);
        assertEquals(View.VISIBLE, stars.findViewById(ResourceIds.ViewIds.iv_star_3).getVisibility());
        assertEquals(View.GONE, stars.findViewById(ResourceIds.ViewIds.iv_star_4).getVisibility());
        // The star container's width must equal dp24 as getDimensionPixelSize gives it at this
        // density.
        assertEquals(app.getResources().getDimensionPixelSize(ResourceIds.DimenIds.dp24),
                stars.findViewById(ResourceIds.ViewIds.layout_star_1).getLayoutParams().width);
        // No star above the three shown: none is animated in.
        stars.startAnimation(3, 3);
        // Two seconds of looper time let anything startAnimation began finish before star 4 is
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, stars.findViewById(ResourceIds.ViewIds.iv_star_4).getVisibility());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void anActionBarTitleTakesItsSizeOnceScaled() {
        ActionBar bar = new ActionBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.titleSize, "20sp").build());
        // At xxhdpi one sp is 3 px at the default font scale, so 20sp is 60 px; scaling twice
        // would give 180. The 0.5 delta absorbs float rounding.
        assertEquals(60f, ((TextView) bar.findViewById(ResourceIds.ViewIds.txtTitle)).getTextSize(), 0.5f);
    }
}
