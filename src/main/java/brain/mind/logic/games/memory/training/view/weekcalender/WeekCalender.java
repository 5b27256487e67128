/*
 * Builds a week calendar view with a header row of seven short weekday names above a ViewPager
 * that holds one WeekFragment page per week since the stored install time. The constructor
 * inflates the layout and fills the header. setWeekCalendarPager must then be called with a
 * FragmentManager to create the pages. It opens the pager on the last page, which is the current
 * week, and refreshes a page's day cells each time that page is selected.
 */
package brain.mind.logic.games.memory.training.view.weekcalender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.util.DateUtils;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class WeekCalender extends FrameLayout {

    private Context context;
    private GridView weekNamesGrid;

    public WeekPagerAdapter adapter;
    public List<Fragment> weekFragments;
    public ViewPager viewPager;
    /**
     * Index of the selected pager page, kept in step by the page-change listener.
     */
    public int currentPosition;

    public WeekCalender(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_week_calender, this);
        weekNamesGrid = findViewById(R.id.gridView);
        viewPager = findViewById(R.id.viewpager);
        // An empty StateListDrawable as selector means tapping a header cell draws no highlight.
        weekNamesGrid.setSelector(new StateListDrawable());
        weekNamesGrid.setNumColumns(7);
        weekNamesGrid.setAdapter(new BaseAdapter() {
            private String[] names;

            {
                // getShortWeekdays is indexed by the Calendar day constants, which start at 1 for
                // Sunday, so slot 0 holds no name.
                String[] daysArray = DateFormatSymbols.getInstance().getShortWeekdays();//[, Sun, Mon, Tue, Wed, Thu, Fri, Sat]
                List days = new ArrayList(Arrays.asList(daysArray));
                // Dropping the unused slot 0 leaves the seven names in Sunday-to-Saturday order,
                // one per grid column.
                days.remove(0);
                String[] strings = new String[days.size()];
                names = (String[]) days.toArray(strings);
            }

            @Override
            public int getCount() {
                return names.length;//7
            }

            @Override
            public Object getItem(int position) {
                return names[position];
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @SuppressLint("InflateParams")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(R.layout.week_day_grid_item, null);
                }
                TextView textView = convertView.findViewById(R.id.daytext);
                textView.setText(names[position]);
                textView.setTextColor(context.getResources().getColor(R.color.color_FF2D3C6A));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                return convertView;
            }
        });
    }


    private List<Fragment> getWeeksFragments() {
        // When no install time is stored, the current time is used as the start of the span.
        long installTime = SharedPrefs.getLong("brain_pref_key_app_install_time", System.currentTimeMillis());
        int totalWeek = (int) DateUtils.weeksBetween(installTime, System.currentTimeMillis());
        final DateTime today = new DateTime();
        List<Fragment> fragments = new ArrayList<Fragment>();
        // Creates totalWeek pages, so the list is empty when totalWeek is zero or less.
        for (int i = 0; i <= totalWeek - 1; i++) {
            WeekFragment fragment = new WeekFragment();
            Bundle args = new Bundle();
            // Page i is dated (i + 1 - totalWeek) weeks from today. With totalWeek 3, the pages
            // get today minus 14 days, minus 7 days and today itself, so the last page is the
            // current week.
            args.putSerializable("date_key", today.plusDays((-totalWeek + i + 1) * 7));
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }


    public void setWeekCalendarPager(FragmentManager fragmentManager) {

        this.weekFragments = getWeeksFragments();
        // Starts on the last page, the week containing today.
        currentPosition = weekFragments.size() - 1;

        adapter = new WeekPagerAdapter(fragmentManager, weekFragments);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // adapter.getItem returns the stored fragment from the list rather than a new one.
                // Refreshing it redraws the completion marks of the week just shown.
                currentPosition = position;
                ((WeekFragment) adapter.getItem(position)).refresh();
            }


        });
        viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        viewPager.setCurrentItem(currentPosition);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);

    }


    /**
     * Serves the fragment list built in setWeekCalendarPager, indexed by page position.
     */
    public final class WeekPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public WeekPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed, so
            // the pager re-evaluates all pages.
            return POSITION_NONE;
        }
    }
}
