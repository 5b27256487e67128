/*
 * A three-page help carousel. initPages inflates one page per entry of layoutIds into a ViewPager,
 * sizes the dot indicator to match and keeps it in step with the selected page. The bottom button
 * moves forward one page at a time. On the last page it instead passes the current state to the
 * listener's onFinish. Tapping the action bar passes the state to onClose. setState stores that
 * state, returns to the first page and refreshes the button, whose last-page label depends on the
 * state.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.base.immersion.StatusBarHeightView;
import brain.mind.logic.games.memory.training.base.view.ViewPagerCircleDotIndicator;
import brain.mind.logic.games.memory.training.memory.MemoryResources;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPagerAdapter;

import java.util.ArrayList;

/**
 * 帮助提示页面
 */
public class MemoryGridGameHelpView extends FrameLayout {
    private ViewPager viewPager;
    private ViewPagerCircleDotIndicator dotIndicator;
    private TextView nextButton;
    private StatusBarHeightView statusBarHeightView;

    /**
     * Filled by initPages; both the button handler and updateNextButton take size - 1 as the index
     * of the last page.
     */
    private ArrayList<View> pages;

    private Context context;

    private int[] backgroundIds = new int[]{MemoryResources.DrawableResources.bg_memory_help_1,
            MemoryResources.DrawableResources.bg_memory_help_2,
            MemoryResources.DrawableResources.bg_memory_help_3};

    private HelpListener listener;

    public MemoryGridGameHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final View view = LayoutInflater.from(this.context).inflate(MemoryResources.LayoutResources.memory_grid_game_help_view, this);

        viewPager = view.findViewById(MemoryResources.IdResources.vp_memory_grid_help);
        dotIndicator = view.findViewById(MemoryResources.IdResources.vriangle_view);
        nextButton = view.findViewById(MemoryResources.IdResources.tv_btn);
        statusBarHeightView = findViewById(MemoryResources.IdResources.status_bar_height_view);

        view.findViewById(MemoryResources.IdResources.action_bar).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the state last passed to setState, which is 0 if setState was never
                    // called.
                    listener.onClose(state);
                }
            }
        });

        view.findViewById(MemoryResources.IdResources.tv_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward while not on the last page; with 3 pages, items 0 and 1 advance
                // and item 2 calls onFinish.
                if (viewPager.getCurrentItem() < pages.size() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    if (listener != null) {
                        listener.onFinish(state);
                    }
                }
            }
        });

        initPages();
        // Sets the starting label; after this, onPageSelected and setState refresh it.
        updateNextButton();
    }

    private int[] descriptionIds = new int[]{MemoryResources.StringResources.help_des_1,
            MemoryResources.StringResources.help_des_2,
            MemoryResources.StringResources.help_des_3};

    /**
     * Instance field initializers run before the constructor body, so this array is already filled
     * when the constructor calls initPages, even though it is declared below it.
     */
    private int[] layoutIds = new int[]{MemoryResources.LayoutResources.layout_memory_grid_game_help_page_1,
            MemoryResources.LayoutResources.layout_memory_grid_game_help_page_2,
            MemoryResources.LayoutResources.layout_memory_grid_game_help_page_3};

    private void initPages() {
        // Reuses the existing list, so a repeated call replaces the pages instead of adding to
        // them.
        if (pages == null) {
            pages = new ArrayList<>();
        } else {
            pages.clear();
        }

        for (int i = 0; i < layoutIds.length; i++) {
            // Inflated with no parent, so the page view is not attached here.
            final View pageView = LayoutInflater.from(context).inflate(layoutIds[i], null);
            pages.add(pageView);
        }

        final MemoryGridPagerAdapter pagerAdapter = new MemoryGridPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        dotIndicator.setPageCount(pages.size());
        // Index 0 matches the page the pager starts on.
        dotIndicator.setState(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                dotIndicator.setState(i);
                // Re-evaluated on every page change, so the label switches on reaching the last
                // page and back to next when swiping away.
                updateNextButton();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Selects the last page's label: 0 gives play now, 1 gives continue, and any other value
     * leaves it as next.
     */
    private int state;

    private void updateNextButton() {
        // Resets to next first, so earlier pages drop any label set while on the last page.
        nextButton.setText(MemoryResources.StringResources.next);
        if (viewPager.getCurrentItem() == pages.size() - 1) {
            switch (state) {
                case 0:
                    nextButton.setText(MemoryResources.StringResources.play_now);

                    break;
                case 1:
                    nextButton.setText(MemoryResources.StringResources.coutinue);
                    break;
            }
        }
    }

    public final void setStatusBarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden placeholder takes up no space.
        statusBarHeightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButtonsListener(HelpListener listener) {
        this.listener = listener;
    }

    public void setState(int state) {
        this.state = state;
        // Returns to the first page. updateNextButton is also called directly because selecting
        // the page already shown fires no page-change callback.
        viewPager.setCurrentItem(0);
        updateNextButton();
    }

    /**
     * Both callbacks receive the state last given to setState.
     */
    public interface HelpListener {
        void onFinish(int state);

        void onClose(int state);
    }
}
