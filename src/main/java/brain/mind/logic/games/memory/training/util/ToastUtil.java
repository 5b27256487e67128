/*
 * Shows short toasts through one shared Toast instance.
 */
package brain.mind.logic.games.memory.training.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static Toast toast;

    public static void showToast(Context context, String text) {
        // Any exception is swallowed, so a failed call simply shows nothing.
        try {
            // The Toast is built once with the first context passed in. Later calls reuse it and
            // change only its text.
            if (toast == null) {
                toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
        }
    }
}
