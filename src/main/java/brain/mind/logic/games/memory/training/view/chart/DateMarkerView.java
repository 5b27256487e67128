/*
 * Chart marker popup for a highlighted point: it sets its background, shows the point's y value as
 * a whole number, and then lets the base MarkerView lay itself out. It is drawn centred above the
 * point, and setTime supplies the timestamp whose year and month frame the x value as a day of the
 * month.
 */
package brain.mind.logic.games.memory.training.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.util.DateUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("ViewConstructor")
public final class DateMarkerView extends MarkerView {

    private final View rootView;
    private final TextView contentView;
    private final ValueFormatter valueFormatter;
    /**
     * Written only through setTime, and stays 0 until that is called.
     */
    private long timestamp;
    private final DecimalFormat format;

    public DateMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context);
        this.valueFormatter = valueFormatter;
        rootView = findViewById(R.id.root_view);
        contentView = findViewById(R.id.tvContent);
        format = new DecimalFormat("###0");
    }

    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        rootView.setBackgroundResource(R.drawable.marker2);
        // The x value is read as a day of the month and truncated toward zero, so x 14.7 becomes
        // day 14 of the timestamp's month, with hours, minutes and seconds cleared.
        int dateOfMonth = (int) e.getX();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.DAY_OF_MONTH, dateOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long selectedTimestamp = calendar.getTimeInMillis();
        String dateStr = DateUtils.formatDate(new Date(selectedTimestamp), "yyyy/MM/dd");


        Date newDate = DateUtils.parseDate(dateStr, "yyyy/MM/dd");
        String newStr = DateUtils.formatDate(newDate, "yyyy/MM/dd");
        // The label is the y value cast to int, which drops the fraction: 7.9 shows "7" and -2.5
        // shows "-2".
        contentView.setText(((int) e.getY()) + "");
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so a 120 by 60
        // marker gets offset (-60, -60) and its bottom centre lands on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    public void setTime(long timeThatContainsDate) {
        timestamp = timeThatContainsDate;
    }

}
