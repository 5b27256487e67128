/*
 * Shows a fixed list of prebuilt views as ViewPager pages. instantiateItem adds the page view at
 * index 0 of the container and returns the view itself as the page key. isViewFromObject then
 * matches a page to its key by comparing the two references. Because getCount is the list size,
 * the pager never asks for a position past the list.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class MemoryGridPagerAdapter extends PagerAdapter {
    private List<View> pages;

    public MemoryGridPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // 位置按页数取模，循环使用页面
        ((ViewPager) container).addView(pages.get(position % getCount()), 0);

        return pages.get(position % getCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added for this position, found with the same
        // modulo index.
        container.removeView(pages.get(position % getCount()));
    }

}
