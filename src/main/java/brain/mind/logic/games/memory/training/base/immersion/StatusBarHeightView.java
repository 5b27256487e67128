/*
 * Reserves vertical space equal to the system status bar height, in one of two modes set by the
 * use_type attribute. The constructor reads the platform status_bar_height dimension and the
 * attribute. Type 0 (the default) makes onMeasure report exactly that height. Type 1 adds the
 * height as top padding and measures children normally.
 */
package brain.mind.logic.games.memory.training.base.immersion;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import brain.mind.logic.games.memory.training.base.ResourceIds;

/**
 * StatusBar Height View
 */
public class StatusBarHeightView extends LinearLayout {

    /**
     * Stays 0 below KitKat or when the platform dimension is not found, so type 0 then measures
     * zero pixels tall.
     */
    private int statusBarHeight;
    private int useType;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get status bar height
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        // read attributes
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.StatusBarHeightView);
            // A missing attribute, or null attrs, leaves useType at 0.
            useType = a.getInt(ResourceIds.StyleableAttrs.StatusBarHeightView_use_type, 0);
            a.recycle();
        }

        if (useType == 1) {
            // Only the top padding is replaced; the other three sides keep their current values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's measure spec, but the height ignores it and children are not
        // measured.
        if (useType == 0)
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
