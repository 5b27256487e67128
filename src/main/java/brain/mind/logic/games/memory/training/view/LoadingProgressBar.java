/*
 * Custom view that draws a three-dot loading indicator. One ValueAnimator drives an offset that
 * slides the two outer dots out from the center and back, calling invalidate on each update so
 * onDraw repaints them. On each repeat the center dot swaps colors with one outer dot. The
 * animation starts in the constructor and is cancelled only when the view leaves its window.
 */
package brain.mind.logic.games.memory.training.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import brain.mind.logic.games.memory.training.R;

public class LoadingProgressBar extends View {
    private ValueAnimator animator;
    /**
     * Index 0 is the left dot, 1 the right and 2 the center. The repeat listener changes this
     * array in place.
     */
    private int[] colors = {getResources().getColor(R.color.color_FFFFB400), getResources().getColor(R.color.color_FFE54646), getResources().getColor(R.color.background)};
    private int colorIndex = 0;
    /**
     * The radius and travel distance set in the constructor are raw pixels and do not scale with
     * screen density.
     */
    private Float dotRadius;
    private Float offset;
    private Paint paint;
    private Float travelDistance;

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.travelDistance = Float.valueOf(200.0f);
        this.dotRadius = Float.valueOf(30.0f);
        this.offset = Float.valueOf(0.0f);
        // Values 0 → 200 → 0 mean that over one 1000 ms run the outer dots slide 200 px out from
        // the center and back; halfway through, the offset is 200.
        this.animator = ValueAnimator.ofFloat(new float[]{0.0f, this.travelDistance.floatValue(), 0.0f});
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                LoadingProgressBar.this.offset = (Float) animation.getAnimatedValue();
                LoadingProgressBar.this.invalidate();
            }
        });
        this.animator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animation) {
            }

            public final void onAnimationEnd(Animator animation) {
            }

            public final void onAnimationRepeat(Animator animation) {
                // Swap the center dot's color with one of the outer dots, alternating sides
                int color = LoadingProgressBar.this.colors[2];
                LoadingProgressBar.this.colors[2] = LoadingProgressBar.this.colors[LoadingProgressBar.this.colorIndex];
                LoadingProgressBar.this.colors[LoadingProgressBar.this.colorIndex] = color;
                // colorIndex alternates 0, 1, 0, and so on. Starting from [A,B,C], the first
                // repeat gives [C,B,A], and the second swaps the center with index 1, giving
                // [C,A,B].
                LoadingProgressBar.this.colorIndex = 1 - LoadingProgressBar.this.colorIndex;
            }

            public final void onAnimationCancel(Animator animation) {
            }
        });
        this.animator.setInterpolator(new LinearInterpolator());
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The animation only stops through cancel in onDetachedFromWindow.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        // Because the 0→200→0 sequence is symmetric, reversing it traces the same out-and-back
        // path. Each reversal still counts as a repeat and triggers a color swap.
        this.animator.setRepeatMode(ValueAnimator.REVERSE);
        this.animator.setDuration(1000);
        // Starting here means the animation runs from construction, before the view is attached.
        this.animator.start();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.cancel();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centers use integer division, so odd sizes drop the half pixel; a width of 301 gives
        // centerX 150.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        this.paint.setColor(this.colors[0]);
        canvas.drawCircle((float) centerX - this.offset.floatValue(), (float) centerY, this.dotRadius.floatValue(), this.paint);
        this.paint.setColor(this.colors[1]);
        canvas.drawCircle(this.offset.floatValue() + (float) centerX, (float) centerY, this.dotRadius.floatValue(), this.paint);
        this.paint.setColor(this.colors[2]);
        // The center dot is drawn last, so it paints over the outer dots where they overlap near
        // offset 0.
        canvas.drawCircle((float) centerX, (float) centerY, this.dotRadius.floatValue(), this.paint);
    }
}
