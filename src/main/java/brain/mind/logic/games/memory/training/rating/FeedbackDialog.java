/*
 * A titleless dialog with a feedback field, a contact field, and submit and cancel controls. On
 * submit, if the server supplies a feedback URL, the text, the contact and the rating field set by
 * the caller are built into JSON and posted asynchronously, with the result ignored. Submit then
 * stores the time and shows thanks whether or not anything was sent, and both controls close the
 * dialog.
 */
package brain.mind.logic.games.memory.training.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.basesdk.util.HttpRequester;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.FeedbackPayload;
import brain.mind.logic.games.memory.training.util.ToastUtil;

/**
 * Asks for feedback after a rating below 5 and sends it with that rating to the feedback server.
 */
public final class FeedbackDialog extends Dialog implements View.OnClickListener {
    /**
     * The star rating given, as text.
     */
    String rating;
    private EditText contentText;
    private EditText contactText;

    public FeedbackDialog(Context context) {
        super(context);
        // Must run before any content is set, which happens later in onCreate; requesting a window
        // feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);
        contentText = findViewById(R.id.et_feedback_content);
        contactText = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(this);
        findViewById(R.id.tv_feedback_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_feedback_submit) {
            String url = ServerParamManager.getFeedbackUrl();
            // An empty or missing URL skips only the request; the stored time and the thanks below
            // still happen.
            if (!TextUtils.isEmpty(url)) {
                HttpRequester.getInstance().postAsync(FeedbackPayload.buildFeedbackJson(
                        contentText.getText().toString(), contactText.getText().toString(), rating),
                        url, new HttpRequester.ResultCallback() {
                            @Override
                            public void onResult(boolean success, String response) {
                            }
                        });
            }
            // Stored even when nothing was sent, so the time marks the submit tap, not a delivery.
            SharedPrefs.putLong("pref_key_last_feedback_time", System.currentTimeMillis());
            ToastUtil.showToast(getContext(), getContext().getString(R.string.feedback_thanks));
        }
        // Runs for every click, so cancel and submit both close the dialog.
        dismiss();
    }
}
