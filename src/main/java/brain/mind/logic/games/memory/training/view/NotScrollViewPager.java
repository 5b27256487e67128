/*
 * ViewPager whose swiping can be switched off at runtime through setScrollAble. When switched off,
 * both interception and touch handling return false for every event except ACTION_UP. When
 * switched on, both defer to ViewPager, and any exception from interception is ignored.
 */
package brain.mind.logic.games.memory.training.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotScrollViewPager extends ViewPager {
    /**
     * Starts true, so paging works until setScrollAble(false) is called.
     */
    private boolean scrollEnabled = true;

    public NotScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Even when scrolling is disabled, up events still reach the pager so a gesture in
        // progress can finish.
        if (!this.scrollEnabled && event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // An exception from the superclass is treated as not intercepting, so the child views keep
        // the event.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Same rule as interception: with scrolling disabled, only ACTION_UP reaches ViewPager,
        // which lets it finish a drag that was already under way.
        if (!this.scrollEnabled && event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollEnabled = scrollAble;
    }
}
