package brain.mind.logic.games.memory.training.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's own screens.
 */
public class BaseActivity extends AppCompatActivity {
}
