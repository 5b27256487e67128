/*
 * Draws the image view's bitmap inside a rounded rectangle using a BitmapShader, and sizes the
 * view to the drawable's aspect ratio within the max width and height. onDraw builds the bounds,
 * paint and shader once and caches them. Each setImage override clears that cache, so the next
 * draw rebuilds it for the new image. Drawables that yield no bitmap fall back to normal ImageView
 * drawing.
 */
package com.android.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.android.ad.util.AdLog;
import com.android.ad.R;

public class RoundImageView extends ImageView {
	
	private BitmapShader shader;
	
	/**
	 * -1 marks the radius as unset, so the constructor can tell when the attribute was missing.
	 */
	private float cornerRadius = -1;
	
	/**
	 * Both start at 0 and change only through setMaxWidth and setMaxHeight; onMeasure reads them.
	 */
	private int maxWidth;
	private int maxHeight;
	
	/**
	 * A null value means the cached bounds, paint and shader are stale, and the next onDraw
	 * rebuilds them.
	 */
	private RectF bounds;
	
    private Paint paint;
    
    private boolean hasShader;
    
    public RoundImageView(Context context, AttributeSet attrs) {
    	super(context, attrs, 0);

    	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0);
    	if (a != null) {
            cornerRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_cornerRadius, -1);
            a.recycle();
    	}
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the fallback radius
        // is 6 pixels.
        if (cornerRadius < 0) {
    	    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 6, context.getResources().getDisplayMetrics());
        }
    }
    
    protected float getRoundPx() {
    	return cornerRadius;
    }
    
	protected void onDraw(Canvas canvas) {
		if (bounds == null) {
			bounds = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());

			paint = new Paint(Paint.ANTI_ALIAS_FLAG);

			Bitmap bitmap = null;
			Drawable d = getDrawable();
			if (d instanceof BitmapDrawable) {
				BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
				bitmap = bitmapDrawable.getBitmap();
			} else if (d instanceof TransitionDrawable) {
				TransitionDrawable td = (TransitionDrawable) d;
				// The last layer is the top one, the image the transition ends on. Only that layer
				// is used for the rounded shader, and only when it is a bitmap.
				Drawable last = td.getDrawable(td.getNumberOfLayers() - 1);
				if (last instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable) last).getBitmap();
				}
			}
			if (bitmap != null) {
				// Scale the bitmap to fill the padded bounds
				Matrix matrix = new Matrix();
				// The x and y scales are independent, so the image stretches to fill. For example,
				// 200x100 bounds over a 400x400 bitmap give scales of 0.5 and 0.25. The translate
				// comes after the scale so the image starts at the padded top-left corner.
				matrix.postScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
				matrix.postTranslate(bounds.left, bounds.top);
				shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				shader.setLocalMatrix(matrix);
				paint.setShader(shader);
				hasShader = true;
			} else {
				hasShader = false;
			}
		}
		
		if (hasShader) {
		     canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		} else {
			// A drawable without a bitmap layer is drawn square-cornered by ImageView.
			super.onDraw(canvas);
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getDrawable() != null) {
			try {
				// Keep the drawable's aspect ratio, limited by the max width and height
				int width = Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
				// For example, maxWidth 300, spec size 500 and a 600x400 drawable give width 300
				// and height 200, which is then capped at maxHeight. An intrinsic width of 0
				// throws ArithmeticException, which is caught below.
				int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
				setMeasuredDimension(width, height > maxHeight ? maxHeight : height);
			} catch (Exception e) {
				AdLog.printStackTrace(e);
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Clearing both forces onDraw to rebuild the shader from the new image.
		bounds = null;
		hasShader = false;
	}

	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		bounds = null;
		hasShader = false;
	}

	public void setImageResource(int resId) {
		super.setImageResource(resId);
		bounds = null;
		hasShader = false;
	}
	
	public void setMaxHeight(int maxHeight) {
		super.setMaxHeight(maxHeight);

		// ImageView keeps its own limit internally, so the value is also stored here for
		// onMeasure.
		this.maxHeight = maxHeight;
	}

	public void setMaxWidth(int maxWidth) {
		super.setMaxWidth(maxWidth);

		this.maxWidth = maxWidth;
	}
}
