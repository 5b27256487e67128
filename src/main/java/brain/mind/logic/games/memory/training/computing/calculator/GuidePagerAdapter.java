/*
 * Supplies the tutorial ViewPager's pages. The page count is the length of backgroundIds, and each
 * page is inflated from cp_view_vp_item with that position's image and guide text, added to the
 * container and returned as its own key. isViewFromObject compares by identity because the page
 * view is its own key, and destroyItem removes that same view.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.computing.ResourceIds;

final class GuidePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    int[] backgroundIds = {ResourceIds.DrawableIds.bg_calculator01, ResourceIds.DrawableIds.bg_calculator02};
    /**
     * Both entries use the same string id, so both pages show the same guide text; the array must
     * be at least as long as backgroundIds because getCount uses that length.
     */
    int[] guideTextIds = {ResourceIds.StringIds.compute_guide1, ResourceIds.StringIds.compute_guide1};
    final CalculatorFragment fragment;

    GuidePagerAdapter(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return backgroundIds.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflates with the fragment's activity, which is set only once onAttach has run.
        View view = View.inflate(fragment.activity, ResourceIds.LayoutIds.cp_view_vp_item, null);
        ImageView guideImage = view.findViewById(ResourceIds.ViewIds.ivitem);
        TextView guideText = view.findViewById(ResourceIds.ViewIds.tv_title);
        guideText.setText(guideTextIds[position]);
        guideImage.setImageResource(backgroundIds[position]);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
