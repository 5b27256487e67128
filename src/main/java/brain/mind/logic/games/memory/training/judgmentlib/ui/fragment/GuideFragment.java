/*
 * Shows a two-page swipeable guide before the judgment game and hands control to the game when the
 * player moves past the last page. The play button and the page-change listener both write
 * currentPage: the button moves one page forward, and the listener records where the pager lands
 * and updates two dot indicators. On the last page, the button tells JudgmentGameActivity to show
 * the game and start the countdown, stores that the guide has been shown, and clears the
 * activity's guide and pause flags. GuidePagerAdapter serves the two prebuilt views in guidePages
 * directly.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.judgmentlib.R;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgmentGameActivity;

public final class GuideFragment extends Fragment {

    public ViewPager guidePager;
    /**
     * Index of the page on screen, compared against the last index of guidePages to decide whether
     * the play button advances or starts the game.
     */
    public int currentPage = 0;
    ImageView indicatorOne;
    ImageView indicatorTwo;
    /**
     * The array length sets the page count, the last-page index (1) and the offscreen limit, so
     * adding a page means growing this array and filling the new slot.
     */
    View[] guidePages = new View[2];
    private View playButton;
    private GuidePagerAdapter pagerAdapter;

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_judgment_game_guide, container, false);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            this.guidePager = view.findViewById(R.id.vp_game_guide);
            this.indicatorOne = view.findViewById(R.id.iv_play_guide_bot_1);
            this.indicatorTwo = view.findViewById(R.id.iv_play_guide_bot_2);
            this.playButton = view.findViewById(R.id.fl_play_game);
            this.playButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View clicked) {
                    // With two pages, the game starts only when currentPage is 1; from page 0 the
                    // button just advances.
                    if (GuideFragment.this.currentPage == GuideFragment.this.guidePages.length
                            - 1) {
                        JudgmentGameActivity activity = ((JudgmentGameActivity) GuideFragment.this
                                .getActivity());
                        if (activity != null) {
                            activity.showGameFragment();
                            activity.startCountDown();
                            SharedPreferences preferences = JudgmentPrefs.getPreferences();
                            if (preferences != null) {
                                // Stores true under this key once the player finishes the guide,
                                // so the flag can be read later through JudgmentPrefs.
                                preferences.edit().putBoolean("brain_judgment_is_show_game_guide", true)
                                .apply();
                            }
                            activity.isGuideMode = false;
                            activity.isPaused = false;
                            // The back button shows the pause icon from here on, matching the
                            // cleared isGuideMode and isPaused flags.
                            activity.backButton.setImageResource(R.drawable.ico_pause);
                        }
                    } else {
                        // currentPage is pre-incremented so it holds the new index at once;
                        // onPageSelected then writes the same value again.
                        GuideFragment.this.guidePager
                                .setCurrentItem(++GuideFragment.this.currentPage);
                    }
                }
            });
            this.guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                public final void onPageSelected(int position) {
                    GuideFragment.this.currentPage = position;
                    // Position 0 lights the first dot and any other position lights the second,
                    // which covers both pages.
                    if (position == 0) {
                        GuideFragment fragment = GuideFragment.this;
                        fragment.indicatorOne.setImageResource(R.drawable.viewpager_indicater_seleted);
                        fragment.indicatorTwo.setImageResource(R.drawable.viewpager_indicater_unseleted);
                    } else {
                        GuideFragment fragment = GuideFragment.this;
                        fragment.indicatorOne.setImageResource(R.drawable.viewpager_indicater_unseleted);
                        fragment.indicatorTwo.setImageResource(R.drawable.viewpager_indicater_seleted);
                    }
                }
            });
            FragmentActivity activity = this.getActivity();
            // The pages are built only while an activity is attached. Otherwise the slots stay
            // null, the adapter skips adding them, and the pager shows empty pages.
            if (activity != null) {
                View firstPage = View.inflate(activity, R.layout.item_game_guide, null);
                ((TextView) firstPage.findViewById(R.id.tv_game_guide_tip)).setText(R.string.judgment_game_guide_tip_1);
                this.guidePages[0] = firstPage;
                View secondPage = View.inflate(activity, R.layout.item_game_guide, null);
                TextView tipText = secondPage.findViewById(R.id.tv_game_guide_tip);
                TextView errorText = secondPage.findViewById(R.id.tv_error);
                tipText.setText(R.string.judgment_game_guide_tip_2);
                // The second page's tv_error gets the bg_click_correct drawable and white text,
                // the same look JudgmentGameFragment gives a button after a right answer.
                errorText.setBackground(this.getResources().getDrawable(R.drawable.bg_click_correct));
                errorText.setTextColor(Color.WHITE);
                this.guidePages[1] = secondPage;
            }
            this.pagerAdapter = new GuidePagerAdapter();
            this.guidePager.setAdapter(this.pagerAdapter);
            // A limit equal to the page count keeps both pages attached, so swiping between them
            // does not tear either one down.
            this.guidePager.setOffscreenPageLimit(this.guidePages.length);
        }
    }

    final class GuidePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private GuidePagerAdapter() {
        }

        public final Object instantiateItem(ViewGroup container, int position) {
            View page = GuideFragment.this.guidePages[position];
            // A view already attached to the container is not added again, because adding a view
            // that already has a parent throws in Android.
            if (page != null && container.indexOfChild(page) == -1) {
                container.addView(page);
            }

            // The view itself is the page key, which is why isViewFromObject can compare by
            // identity.
            return GuideFragment.this.guidePages[position];
        }

        public final void destroyItem(ViewGroup container, int position, Object object) {
            View page = GuideFragment.this.guidePages[position];
            // Only a page that is currently a child is removed, so a repeated or early destroy
            // call does nothing.
            if (page != null && container.indexOfChild(page) != -1) {
                container.removeView(page);
            }
        }

        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public final int getCount() {
            return GuideFragment.this.guidePages.length;
        }

        /**
         * Returns the page index for a known page view, and POSITION_UNCHANGED for any other
         * object.
         */
        public final int getItemPosition(Object object) {
            int index;
            for (index = 0; index < GuideFragment.this.guidePages.length; ++index) {
                if (GuideFragment.this.guidePages[index] == object) {
                    return index;
                }
            }

            return POSITION_UNCHANGED;
        }
    }
}
