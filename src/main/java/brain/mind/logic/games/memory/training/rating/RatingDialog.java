/*
 * Shows a rating dialog with a star bar and a hand animation that demonstrates a 5-star tap, then
 * waits for the user to rate. A user rating above 4 opens the app's store page, trying the Play
 * Store app first and then any handler of the market URI, and records the 5-star time so
 * RateManager stops offering the dialog. A lower rating opens a feedback dialog unless feedback
 * was already recorded today. show stores the display time that RateManager compares with today,
 * and onCreate and dismiss report page start and end to the event tracker.
 */
package brain.mind.logic.games.memory.training.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.base.util.DateUtils;
import brain.mind.logic.games.memory.training.base.util.DeviceInfo;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.IntentUtil;

import com.stats.event.EventTracker;

public final class RatingDialog extends Dialog implements DialogInterface.OnCancelListener, View.OnClickListener {

    /**
     * True while the demo animation runs; rating changes in that time, including the animation's
     * own setRating calls, are ignored.
     */
    boolean animating;
    /**
     * When set, the back key is consumed and cannot close the dialog; RateManager sets it before
     * showing.
     */
    boolean blockBack;
    RatingBar ratingBar;
    Context context;
    ImageView faceView;
    private ImageView closeButton;
    private View handView;
    /**
     * How many times the hand animation has started since onCreate reset it to 0.
     */
    private int animationCount;

    public RatingDialog(Context context) {
        super(context);
        // FEATURE_NO_TITLE has to be requested before any content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
    }

    private void startHandAnimation() {
        this.animating = true;
        // The hand scales from 1.3 down to 1.0 and back to 1.3 over 800 ms, imitating a press.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.3F, 1.0F, 1.3F});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                float scale = (Float) animation.getAnimatedValue();
                RatingDialog.this.handView.setScaleX(scale);
                RatingDialog.this.handView.setScaleY(scale);
            }
        });
        animator.setDuration(800L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each run ends by filling the bar to 5 stars, then clearing it half a second
                // later.
                RatingDialog.this.ratingBar.setRating(5.0F);
                AsyncExecutor.postMainDelayed(500L, new Runnable() {
                    @Override
                    public final void run() {
                        if (RatingDialog.this.animationCount > 1) {
                            // After the last run the hand is hidden and animating is cleared, so
                            // user taps start to count.
                            RatingDialog.this.handView.setVisibility(View.INVISIBLE);
                            RatingDialog.this.ratingBar.setRating(0.0F);
                            RatingDialog.this.animating = false;
                        } else {
                            RatingDialog.this.ratingBar.setRating(0.0F);
                            startHandAnimation();
                        }
                    }
                });
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                RatingDialog.this.handView.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        // The count goes up before the end callback runs, so after the first run it is 1 and the
        // animation restarts once; after the second it is 2 and stops.
        ++this.animationCount;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Page end is reported on every dismiss, pairing with the page start in onCreate.
        EventTracker.onPageEnd(this.context);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            EventTracker.logEvent("RatingDialog----CancelClick");
            this.dismiss();
        }

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(this.context, R.layout.dialog_rating, null);
        // The width is the shorter screen side minus 48 dp; for example, with a 1080 px side and
        // 48 dp converting to 144 px, the width is 936 px.
        int width = DeviceInfo.getScreenMinSize(this.context) - DeviceInfo.dpToPx(this.context, 48);
        this.setContentView(contentView, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.closeButton = this.findViewById(R.id.iv_close);
        this.ratingBar = this.findViewById(R.id.rb_stars);
        this.handView = this.findViewById(R.id.iv_rate_hand);
        this.faceView = this.findViewById(R.id.iv_face);
        TextView contentText = this.findViewById(R.id.content_text);
        Context context = this.context;
        // The message string takes the app name as its format argument and is parsed as HTML.
        contentText.setText(Html.fromHtml(context.getString(R.string.rate_dialog_message, context.getString(R.string.app_name))));
        this.closeButton.setOnClickListener(this);
        this.setOnCancelListener(this);
        this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float score, boolean fromUser) {
                int tenths;
                if (!RatingDialog.this.animating) {
                    if (fromUser) {
                        // Takes the first decimal digit of the score: 3.5 gives 35 % 10 = 5, so
                        // the bar is rounded to 4, while whole scores give 0 and stay as they are.
                        // The setRating call fires this listener again with fromUser false, which
                        // is ignored.
                        tenths = (int) (score * 10.0F) % 10;
                        if (tenths > 0) {
                            RatingDialog.this.ratingBar.setRating((float) Math.round(score));
                        }

                        float rating = RatingDialog.this.ratingBar.getRating();
                        // Once ratings are whole numbers, only a full 5 passes this check.
                        if (rating > 4.0F) {
                            try {
                                String packageName = RatingDialog.this.getContext().getPackageName();
                                Intent marketIntent = new Intent("android.intent.action.VIEW", IntentUtil.getMarketUri(packageName));
                                // Aims at the Play Store app's activity directly; if that start
                                // throws, the catch sends the same URI without a component.
                                marketIntent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
                                RatingDialog.this.getContext().startActivity(marketIntent);
                                System.gc();
                            } catch (Exception e) {
                                String packageName = RatingDialog.this.getContext().getPackageName();
                                Intent intent = new Intent("android.intent.action.VIEW", IntentUtil.getMarketUri(packageName));
                                RatingDialog.this.getContext().startActivity(intent);
                            }

                            RatingDialog.this.faceView.setImageResource(R.drawable.icon_face_5);
                            RateManager rateManager = RateManager.getInstance();
                            long now = System.currentTimeMillis();
                            rateManager.prefs.edit().putLong("android_last_rate_5_time", now).apply();
                            EventTracker.logEvent("RatingDialog----rate 5 ");
                        } else {
                            EventTracker.logEvent("RatingDialog----rate blew 5");
                            RatingDialog.this.faceView.setImageResource(R.drawable.icon_face_below_5);
                            long lastFeedbackTime = SharedPrefs.getLong("pref_key_last_feedback_time", -1L);
                            // A feedback dialog opens when no feedback time is stored (-1) or the
                            // stored time is not today.
                            if (lastFeedbackTime == -1L || !DateUtils.isToday(lastFeedbackTime)) {
                                FeedbackDialog feedbackDialog = new FeedbackDialog(RatingDialog.this.context);
                                // The rating passed on is the rounded whole number, for example
                                // 3.0 becomes "3".
                                feedbackDialog.rating = String.valueOf(Math.round(rating));
                                feedbackDialog.show();
                            }
                        }

                        // Both branches close this dialog, which also reports page end.
                        RatingDialog.this.dismiss();
                    }
                }
            }
        });
        EventTracker.onPageStart(this.context);
        // The count is reset so that each newly created dialog runs the demo twice.
        this.animationCount = 0;
        this.startHandAnimation();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when blockBack is set; any other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.blockBack) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void show() {
        // FLAG_NOT_FOCUSABLE is set while showing so the immersive system UI flags can be applied
        // without the window taking focus, then it is cleared.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        View decorView = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The system UI flags are applied only on KitKat and later.
            decorView.setSystemUiVisibility(5894);
        }

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        EventTracker.logEvent("RatingDialog----show");
        RateManager rateManager = RateManager.getInstance();
        long now = System.currentTimeMillis();
        // Stores the show time that RateManager compares with today before offering the dialog
        // again.
        rateManager.prefs.edit().putLong("clean_pref_key_last_show_rate_dialog_time", now).apply();
    }
}
