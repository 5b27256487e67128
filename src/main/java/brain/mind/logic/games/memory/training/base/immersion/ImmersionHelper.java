package brain.mind.logic.games.memory.training.base.immersion;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Status bar tint for API 19–20, where the window can be made translucent but not coloured: a
 * view of the status bar's height is laid over the top of the decor view and tinted.
 */
public class ImmersionHelper {
    private final Activity activity;
    private View statusBarView;

    public ImmersionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * setup must run before apply, because statusBarView is null until then.
     */
    public void setup() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The platform dimen is looked up by name. When it is missing, the view gets height 0 and
        // shows nothing.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
        statusBarView = new View(activity);
        // The view is added to the decor view, above the content, so it covers the top of the app
        // layout.
        decorView.addView(statusBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void apply() {
        // The same tint the translucent bar gets on API 21 and above.
        statusBarView.setBackgroundColor(0x55000000);
    }
}
