/*
 * Inflates the menu layout into the activity's right drawer, or into the left one when no right
 * drawer exists, and handles taps on its three controls. The privacy row opens BrowserActivity,
 * the music row flips MusicManager's flag and redraws the switch, and the close control tells the
 * listener. The icon is set only in the constructor and after a tap, so a flag changed elsewhere
 * shows only once refresh is called.
 */
package brain.mind.logic.games.memory.training.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.BrowserActivity;
import brain.mind.logic.games.memory.training.base.MusicManager;

/**
 * The side menu in the home screen's drawer: the privacy policy, the background-music switch and
 * a close control.
 */
public final class SideslipMenu implements View.OnClickListener {
    /**
     * Optional; while it is null, close taps do nothing.
     */
    public SideslipListener listener;
    private final Activity activity;
    private final ImageView musicSwitch;

    public interface SideslipListener {
        void onSideslipClosed();
    }

    public SideslipMenu(Activity activity) {
        this.activity = activity;
        ViewGroup drawer = activity.findViewById(R.id.right_drawer);
        // The old tabbed home holds the menu in a left drawer.
        if (drawer == null) {
            drawer = activity.findViewById(R.id.left_drawer);
        }
        // With attachToRoot true the menu is added to the drawer and the drawer is returned, so
        // the lookups below search inside it.
        View menu = LayoutInflater.from(activity).inflate(R.layout.layout_sideslip_menu, drawer, true);
        menu.findViewById(R.id.layout_privacy_policy).setOnClickListener(this);
        menu.findViewById(R.id.layout_music).setOnClickListener(this);
        menu.findViewById(R.id.iv_sideslip_close).setOnClickListener(this);
        musicSwitch = menu.findViewById(R.id.iv_music_switch);
        refresh();
    }

    /**
     * Shows the music switch's state.
     */
    public void refresh() {
        musicSwitch.setImageResource(MusicManager.getInstance().isMusicEnabled()
                ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_privacy_policy) {
            activity.startActivity(new Intent(activity, BrowserActivity.class));
        } else if (id == R.id.layout_music) {
            MusicManager musicManager = MusicManager.getInstance();
            // Reads and then writes the flag, so each tap sets it to the opposite of its current
            // state.
            musicManager.setMusicEnabled(!musicManager.isMusicEnabled());
            refresh();
        } else if (id == R.id.iv_sideslip_close && listener != null) {
            listener.onSideslipClosed();
        }
    }
}
