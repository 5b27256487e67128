/*
 * Draws a horizontal progress bar: a full-size background rectangle, then a fill anchored at the
 * left whose width is the view width scaled by currentProgress / maxProgress. Both shapes are
 * drawn rounded when the cornerRadius attribute is positive. The two colors and the radius come
 * from XML attributes, with resource defaults, and cannot change after construction. Only
 * setProgress triggers a redraw.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import brain.mind.logic.games.memory.training.judgmentlib.JudgmentResources;

public class HorizontalProgressBar extends View {

    /**
     * Denominator of the fill ratio. A value of 0 makes the fill width infinite or NaN in onDraw.
     */
    private float maxProgress = 10000;

    /**
     * Not used: setProgress writes currentProgress, which is drawn and which getProgress returns.
     */
    private float progress = 500;

    /**
     * The value onDraw uses. It is not clamped, so a value above maxProgress draws past the right
     * edge.
     */
    private float currentProgress = 0;

    private boolean animate = true;

    private final int progressBgColor;

    private final int progressColor;

    private final float cornerRadius;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Missing attributes fall back to the color resources and a radius of 0, which selects
        // square drawRect. recycle() returns the TypedArray to the system pool once reading is
        // done.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, JudgmentResources.Styleable.HorizontalProgressBar);
        progressBgColor = ta.getColor(JudgmentResources.Styleable.HorizontalProgressBar_progressBgColor, getResources().getColor(JudgmentResources.ColorRes.progress_bg_default_color));
        progressColor = ta.getColor(JudgmentResources.Styleable.HorizontalProgressBar_progressColor, getResources().getColor(JudgmentResources.ColorRes.progress_default_color));
        cornerRadius = ta.getDimension(JudgmentResources.Styleable.HorizontalProgressBar_progressCornerRadius, 0);
        ta.recycle();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Returns the same field as getCurrentProgress.
     */
    public float getProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        RectF background = new RectF(0, 0, width, height);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(progressBgColor);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(background, cornerRadius, cornerRadius, backgroundPaint);
        } else {
            canvas.drawRect(background, backgroundPaint);
        }

        Paint progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        // Example: width 400 px, currentProgress 2500, maxProgress 10000 gives a fill 400 * 2500 /
        // 10000 = 100 px wide.
        RectF progressRect = new RectF(0, 0, ((width * currentProgress) / (maxProgress)), height);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        } else {
            canvas.drawRect(progressRect, progressPaint);
        }
    }

    /**
     * Does not invalidate, so the new ratio shows only after the next setProgress or some other
     * redraw.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * Stores the value as given and calls invalidate() so onDraw runs again with the new fill
     * width.
     */
    public void setProgress(float progress) {
        this.currentProgress = progress;
        invalidate();
    }

}
