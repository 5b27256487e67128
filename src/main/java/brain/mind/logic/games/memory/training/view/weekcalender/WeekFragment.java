/*
 * Shows one week of the pager as seven day cells, built from the date passed in the arguments
 * under "date_key". onViewCreated turns that date into a Sunday-to-Saturday run of days and binds
 * an adapter. Each cell shows the day number and a background that reflects whether the daily
 * workout was done. Today is checked with isDailyWorkoutCompleted and every other day with
 * isWorkoutCompletedOn. refresh, which the pager calls when this page is selected, rebinds the
 * cells.
 */
package brain.mind.logic.games.memory.training.view.weekcalender;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.util.ResourceUtils;
import brain.mind.logic.games.memory.training.daily.DailyGamesManager;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public final class WeekFragment extends Fragment {

    private GridView gridView;
    private WeekDayAdapter dayAdapter;
    private DateTime startDate;
    private DateTime endDate;
    /**
     * Holds the latest value passed to setUserVisibleHint.
     */
    private boolean visible;

    public WeekFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_week, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = view.findViewById(R.id.gridView);
        DateTime midDate = (DateTime) getArguments().getSerializable("date_key");
        if (midDate != null) {
            // Joda weeks run Monday (1) to Sunday (7), so a Sunday is moved into the next week
            // first. Taking Wednesday of that week and spanning -3 to +3 days then gives Sunday to
            // Saturday. For example, Sunday the 10th becomes Monday the 11th, then Wednesday the
            // 13th, giving days 10 to 16; Tuesday the 12th gives the same days.
            if (midDate.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                midDate = midDate.plusDays(1);
            }
            midDate = midDate.withDayOfWeek(DateTimeConstants.WEDNESDAY);
        }
        ArrayList<DateTime> days = new ArrayList<>();
        for (int i = -3; i <= 3; i++) {
            if (midDate != null)
                days.add(midDate.plusDays(i));
            else days.add(null);
        }
        // First and last cells: the Sunday and Saturday of this week.
        startDate = days.get(0);
        endDate = days.get(days.size() - 1);
        dayAdapter = new WeekDayAdapter(getActivity(), days);
        gridView.setAdapter(dayAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });

    }

    public final class WeekDayAdapter extends BaseAdapter {
        private ArrayList<DateTime> dates;
        private Context context;
        private DateTime firstDate;

        WeekDayAdapter(Context context, ArrayList<DateTime> list) {
            this.dates = list;
            this.context = context;
        }

        private DateTime getDate(int position) {
            return dates.get(position);
        }

        @Override
        public int getCount() {
            return dates.size();
        }

        @Override
        public Object getItem(int position) {
            return getDate(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, null);
                firstDate = getDate(0);
            }
            DateTime date = getDate(position);
            // Moves the date to the start of its day, so the value passed to isWorkoutCompletedOn
            // is the day's midnight in milliseconds.
            date = date.withMillisOfDay(0);
            TextView textView = convertView.findViewById(R.id.daytext);
            textView.setText(String.valueOf(date.getDayOfMonth()));

            int textColor;
            Drawable emptyCircle = ContextCompat.getDrawable(context, R.drawable.holo_circle);
            Drawable circle = ContextCompat.getDrawable(context, R.drawable.icon_circle_gou);
            // Compares calendar dates only, ignoring time of day, against the current date.
            if (date.toLocalDate().equals(new DateTime().toLocalDate())) {
                if (!DailyGamesManager.isDailyWorkoutCompleted()) {
                    // Today, when not yet completed, gets an empty outline circle and visible
                    // text.
                    textView.setBackground(emptyCircle);
                    textColor = context.getResources().getColor(R.color.color_FF2D3C6A);
                } else {
                    textView.setBackground(circle);
                    // A completed day shows the check-circle drawable with transparent text, which
                    // hides the day number.
                    textColor = ResourceUtils.getColor(R.color.color_transparent);
                }
            } else {
                if (!DailyGamesManager.isWorkoutCompletedOn(date.getMillis())) {
                    // Clearing the background matters because a recycled convertView may still
                    // carry a circle from an earlier day.
                    textView.setBackground(null);
                    textColor = context.getResources().getColor(R.color.color_FF2D3C6A);
                } else {
                    textView.setBackground(circle);
                    textColor = ResourceUtils.getColor(R.color.color_transparent);
                }
            }

            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return convertView;
        }


    }

    // Redraws the day cells of this week.
    public void refresh() {
        // The adapter exists only after onViewCreated, so a refresh from the pager before then
        // does nothing.
        if (dayAdapter != null) {
            dayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        this.visible = visible;
        super.setUserVisibleHint(visible);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
