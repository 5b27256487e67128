/*
 * Shows a pause overlay for the judgment game: it inflates its layout into itself, sends taps on
 * five text buttons to a single ButtonsListener, and runs an on/off switch that is saved in
 * JudgmentPrefs storage. Taps are routed by view id inside onClick. When no listener has been set,
 * the button taps do nothing. The switch works differently: it writes the flipped value through
 * JudgmentPrefs.getPreferences(), then reloads both the field and the icon from
 * JudgmentPrefs.isSwitchOn().
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import brain.mind.logic.games.memory.training.judgmentlib.JudgmentResources;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;

public class GamePauseView extends FrameLayout implements View.OnClickListener {

    private Context context;

    private View statusBarHeightView;

    private ButtonsListener buttonsListener;

    /**
     * One callback for each text button, called from onClick on whatever thread delivers the
     * click.
     */
    public interface ButtonsListener {

        void onContinue();

        void onHelp();

        void onRestart();

        void onSkip();

        void onExit();
    }

    /**
     * Cached switch state; updateSwitchIcon overwrites it from JudgmentPrefs each time it runs.
     */
    private boolean switchOn;

    private ImageView switchButton;

    public GamePauseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Passing this as the root attaches the inflated children directly to this FrameLayout, so
        // layout.findViewById and this.findViewById search the same tree.
        View layout = LayoutInflater.from(this.context).inflate(JudgmentResources.LayoutRes.layout_judg_game_pause_view, this);

        layout.findViewById(JudgmentResources.IdRes.tv_continue).setOnClickListener(this);
        layout.findViewById(JudgmentResources.IdRes.tv_help).setOnClickListener(this);
        layout.findViewById(JudgmentResources.IdRes.tv_restart).setOnClickListener(this);
        layout.findViewById(JudgmentResources.IdRes.tv_exit).setOnClickListener(this);
        layout.findViewById(JudgmentResources.IdRes.tv_skip).setOnClickListener(this);

        switchButton = layout.findViewById(JudgmentResources.IdRes.iv_switch_btn);
        switchButton.setOnClickListener(this);

        statusBarHeightView = this.findViewById(JudgmentResources.IdRes.status_bar_height_view);

        // Sets the first icon from the stored value, so the overlay opens showing the saved state.
        updateSwitchIcon();
    }

    /**
     * Loads switchOn from JudgmentPrefs.isSwitchOn() and picks the on or off drawable to match.
     */
    private void updateSwitchIcon() {
        switchOn = JudgmentPrefs.isSwitchOn();
        if (switchOn) {
            switchButton.setImageResource(JudgmentResources.DrawableRes.icon_switch_on);
        } else {
            switchButton.setImageResource(JudgmentResources.DrawableRes.icon_switch_off);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch returns only when a listener exists. With a null listener the later id
        // checks cannot match this id, so the click is dropped.
        if (id == JudgmentResources.IdRes.tv_continue) {
            if (buttonsListener != null) {
                buttonsListener.onContinue();
                return;
            }
        }
        if (id == JudgmentResources.IdRes.tv_help) {
            if (buttonsListener != null) {
                buttonsListener.onHelp();
                return;
            }
        }
        if (id == JudgmentResources.IdRes.tv_restart) {
            if (buttonsListener != null) {
                buttonsListener.onRestart();
                return;
            }
        }
        if (id == JudgmentResources.IdRes.tv_exit) {
            if (buttonsListener != null) {
                buttonsListener.onExit();
                return;
            }
        }
        if (id == JudgmentResources.IdRes.tv_skip) {
            if (buttonsListener != null) {
                buttonsListener.onSkip();
                return;
            }
        }
        if (id == JudgmentResources.IdRes.iv_switch_btn) {
            // Flips the cached value; this flipped value is the one written below.
            switchOn = !switchOn;
            SharedPreferences preferences = JudgmentPrefs.getPreferences();
            if (preferences != null) {
                // apply() updates the in-memory SharedPreferences at once and saves to disk in the
                // background. A null preferences object means nothing is written.
                preferences.edit().putBoolean("brain_judgment_is_switch_on", switchOn).apply();
            }
            // Re-reads the state through JudgmentPrefs.isSwitchOn() instead of keeping the flipped
            // field, so the icon shows whatever that call reports after the write.
            updateSwitchIcon();
        }
    }

    /**
     * Replaces any earlier listener; null turns the five text buttons into no-ops.
     */
    public void setButtonsListener(ButtonsListener listener) {
        this.buttonsListener = listener;
    }
}
