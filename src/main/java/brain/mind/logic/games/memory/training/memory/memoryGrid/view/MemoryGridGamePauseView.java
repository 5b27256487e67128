/*
 * A pause menu overlay. A single click handler matches the view id to route five buttons to the
 * matching PauseListener callback, and does nothing when no listener is set. The same handler
 * flips the sound switch itself. The sound setting is stored in MemoryGridPrefs under a fixed key.
 * The icon is redrawn from the stored value at construction and after each toggle, so it always
 * shows what was saved.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import brain.mind.logic.games.memory.training.memory.MemoryResources;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;

public class MemoryGridGamePauseView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private ImageView soundSwitch;
    /**
     * Copy of the stored preference, reloaded by each updateSoundIcon call.
     */
    private boolean soundOn;
    private View statusBar;

    private PauseListener listener;

    public MemoryGridGamePauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final View view = LayoutInflater.from(this.context).inflate(MemoryResources.LayoutResources.memory_grid_game_pause_view, this);
        view.findViewById(MemoryResources.IdResources.tv_continue).setOnClickListener(this);
        view.findViewById(MemoryResources.IdResources.tv_help).setOnClickListener(this);
        view.findViewById(MemoryResources.IdResources.tv_restart).setOnClickListener(this);
        view.findViewById(MemoryResources.IdResources.tv_exit).setOnClickListener(this);
        view.findViewById(MemoryResources.IdResources.tv_skip).setOnClickListener(this);
        soundSwitch = view.findViewById(MemoryResources.IdResources.iv_switch_btn);
        soundSwitch.setOnClickListener(this);
        statusBar = findViewById(MemoryResources.IdResources.status_bar_height_view);
        updateSoundIcon();
    }

    private void updateSoundIcon() {
        // Reads the stored flag on each call and overwrites the field, so the field never drifts
        // from the preference.
        soundOn = MemoryGridPrefs.getBoolean(context, "brain_pref_key_memory_grid_game_sound_is_on");
        if (soundOn) {
            soundSwitch.setImageResource(MemoryResources.DrawableResources.icon_switch_on);
        } else {
            soundSwitch.setImageResource(MemoryResources.DrawableResources.icon_switch_off);
        }
    }

    public final void setStatusBarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden placeholder takes up no space.
        statusBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == MemoryResources.IdResources.tv_continue) {
            if (listener != null) {
                listener.onContinue();
            }
        } else if (id == MemoryResources.IdResources.tv_help) {
            if (listener != null) {
                listener.onHelp();
            }
        } else if (id == MemoryResources.IdResources.tv_restart) {
            if (listener != null) {
                listener.onRestart();
            }
        } else if (id == MemoryResources.IdResources.tv_exit) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (id == MemoryResources.IdResources.tv_skip) {
            if (listener != null) {
                listener.onSkip();
            }
        } else if (id == MemoryResources.IdResources.iv_switch_btn) {
            // Flips the value that updateSoundIcon last loaded from the preference.
            soundOn = !soundOn;
            // commit stores the value before updateSoundIcon reads it back, so the icon matches
            // what was saved.
            MemoryGridPrefs.getEditor(context).putBoolean("brain_pref_key_memory_grid_game_sound_is_on", soundOn).commit();
            updateSoundIcon();
        }

    }

    public void setButtonsListener(PauseListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fire only when a listener is set, and none of them take arguments.
     */
    public interface PauseListener {
        void onContinue();

        void onHelp();

        void onRestart();

        void onExit();

        void onSkip();
    }
}
