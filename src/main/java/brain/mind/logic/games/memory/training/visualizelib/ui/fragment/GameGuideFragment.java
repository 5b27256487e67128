/*
 * Shows a two-page swipeable guide before the visualization game. Both pages are inflated from the
 * same item layout, each with its own tip text and picture, and stored in the pages array, which
 * the inner adapter serves from directly. The play button and the page-change listener share
 * currentPage: the button moves forward one page, and on the last page it asks the host activity
 * to restart the game. The listener keeps currentPage in sync with swipes and switches which of
 * the two indicator dots shows as selected.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;
import brain.mind.logic.games.memory.training.visualizelib.ui.activity.VisualizationGameActivity;

/**
 * 可视化游戏引导页
 */
public final class GameGuideFragment extends Fragment {

    public ViewPager viewPager;
    /**
     * Index of the page on screen, starting at 0. The play button's click handler and
     * onPageSelected both write to it.
     */
    public int currentPage = 0;
    ImageView secondIndicator;
    ImageView firstIndicator;
    private View playButton;
    private GuidePagerAdapter pagerAdapter;
    /**
     * Holds exactly two page views, built in onViewCreated. Its length sets the adapter's page
     * count, the last-page check and the offscreen limit.
     */
    View[] pages = new View[2];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(VisualizeResources.LayoutRes.fragment_judgment_game_guide, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view != null) {
            viewPager = view.findViewById(VisualizeResources.IdRes.vp_game_guide);
            firstIndicator = (view.findViewById(VisualizeResources.IdRes.iv_play_guide_bot_1));
            secondIndicator = (view.findViewById(VisualizeResources.IdRes.iv_play_guide_bot_2));
            playButton = view.findViewById(VisualizeResources.IdRes.fl_play_game);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With two pages this is true only on page 1. Any earlier page advances
                    // instead of starting the game.
                    if (currentPage == pages.length - 1) {
                        // The host must be a VisualizationGameActivity, because this cast fails
                        // for any other activity.
                        VisualizationGameActivity activity = (VisualizationGameActivity) getActivity();
                        if (activity != null) {
                            activity.restartGame();
                        }
                    } else {
                        // The pre-increment updates currentPage before the pager moves.
                        // onPageSelected then writes the same value again.
                        viewPager.setCurrentItem(++currentPage);
                    }
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // Only two dots exist, so every position other than 0 is treated as the second
                    // page.
                    if (position == 0) {
                        firstIndicator.setImageResource(VisualizeResources.DrawableRes.viewpager_indicater_seleted);
                        secondIndicator.setImageResource(VisualizeResources.DrawableRes.viewpager_indicater_unseleted);
                    } else {
                        firstIndicator.setImageResource(VisualizeResources.DrawableRes.viewpager_indicater_unseleted);
                        secondIndicator.setImageResource(VisualizeResources.DrawableRes.viewpager_indicater_seleted);
                    }
                }
            });

            FragmentActivity context = getActivity();
            // If there is no activity, both pages stay null, and instantiateItem then adds nothing
            // and returns null.
            if (context != null) {
                View page = View.inflate(context, VisualizeResources.LayoutRes.item_vis_game_guide, null);
                TextView tipTextView = page.findViewById(VisualizeResources.IdRes.tv_game_guide_tip);
                ImageView imageView = page.findViewById(VisualizeResources.IdRes.iv_guide_pic);
                tipTextView.setText(VisualizeResources.StringRes.visualize_game_guide_tip_1);
                imageView.setImageResource(VisualizeResources.DrawableRes.icon_vis_game_guide_1);
                pages[0] = page;

                page = View.inflate(context, VisualizeResources.LayoutRes.item_vis_game_guide, null);
                tipTextView = page.findViewById(VisualizeResources.IdRes.tv_game_guide_tip);
                imageView = page.findViewById(VisualizeResources.IdRes.iv_guide_pic);
                tipTextView.setText(VisualizeResources.StringRes.visualize_game_guide_tip_2);
                imageView.setImageResource(VisualizeResources.DrawableRes.icon_vis_game_guide_2);
                pages[1] = page;
            }

            pagerAdapter = new GuidePagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // A limit of pages.length keeps every page attached, so destroyItem is rarely reached
            // during normal swiping.
            viewPager.setOffscreenPageLimit(pages.length);
        }
    }

    /**
     * Serves the prebuilt views instead of inflating new ones, and uses each view itself as its
     * page key.
     */
    final class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            View v = pages[pos];
            if (v != null) {
                // The view may already be attached when the pager asks again. Adding it a second
                // time would throw, because a view can have only one parent.
                if (container.indexOfChild(v) == -1) {
                    container.addView(v);
                }
            }
            return pages[pos];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only a view that is actually in the container, so a repeated destroy call or
            // a null page does nothing.
            View v = pages[position];
            if (v != null && container.indexOfChild(v) != -1) {
                container.removeView(v);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Known pages map to their fixed index. An unknown object returns POSITION_UNCHANGED.
            for (int i = 0; i < pages.length; i++) {
                if (pages[i] == object) {
                    return i;
                }
            }
            return POSITION_UNCHANGED;
        }
    }
}
