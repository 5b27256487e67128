/*
 * Standalone screen that hosts PerformanceFragment in a container, with a status bar spacer shown
 * only on notched devices. The fragment is added only on first creation; after recreation the
 * fragment manager restores it. Both the back key and a tap on the action bar start MainActivity
 * and finish this screen.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.main.PerformanceFragment;

public class PerformanceActivity extends BaseActivity {
    private PerformanceFragment performanceFragment;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean hasStatusBar = NotchUtils.hasNotch(this);
        findViewById(R.id.status_bar_height_view).setVisibility(hasStatusBar ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back does not just close this screen: it starts the home screen and then finishes.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        // A saved state means the fragment manager already restored the fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            performanceFragment = new PerformanceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_container, performanceFragment).commit();
        }
        findViewById(R.id.action_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.applyImmersive(this);
    }
}
