/*
 * Keeps the two tutorial page-indicator dots in step with the ViewPager. Selecting page 0 gives
 * the first dot bg_cp_point and the second bg_cp_point_d, and any other page swaps the two
 * drawables. Only page selection is handled; the scroll callbacks are empty.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.computing.ResourceIds;

final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageView point0;
    final ImageView point1;
    final CalculatorFragment fragment;

    GuidePageChangeListener(CalculatorFragment fragment, ImageView point0, ImageView point1) {
        this.fragment = fragment;
        this.point0 = point0;
        this.point1 = point1;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Any position other than 0 counts as the second page, which matches the adapter's two
        // pages.
        if (position == 0) {
            point0.setImageResource(ResourceIds.DrawableIds.bg_cp_point);
            point1.setImageResource(ResourceIds.DrawableIds.bg_cp_point_d);
        } else {
            point0.setImageResource(ResourceIds.DrawableIds.bg_cp_point_d);
            point1.setImageResource(ResourceIds.DrawableIds.bg_cp_point);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
