/*
 * Opens the old home on its workout page and inspects the week calendar: one page per
 * Sunday-to-Saturday week since install, done days checked, and today ringed. Install time and
 * done days go into SharedPrefs before openCalendar, since the calendar reads them when it is
 * built. cell() maps a date to its grid child by weekday. The last test changes the JVM's default
 * time zone and puts it back in finally.
 */
package brain.mind.logic.games.memory.training.view.weekcalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.OldMainActivity;
import brain.mind.logic.games.memory.training.base.util.DateUtils;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class WeekCalendarTest {

    private static WeekCalender openCalendar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldMainActivity.class)
                .putExtra("main_fragment_index", 2);
        OldMainActivity home = Robolectric.buildActivity(OldMainActivity.class, intent).setup().get();
        // The idle lets the week pages build their views before cell() reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home.findViewById(R.id.week_calendar);
    }

    /**
     * The cell of the given day on the given week page (Sunday first).
     */
    private static TextView cell(WeekCalender calendar, int page, DateTime day) {
        GridView week = calendar.adapter.getItem(page).getView().findViewById(R.id.gridView);
        // Joda counts weekdays 1 (Monday) to 7 (Sunday), so % 7 puts Sunday at index 0.
        return week.getChildAt(day.getDayOfWeek() % 7).findViewById(R.id.daytext);
    }

    @Test
    public void onePagePerWeekSinceInstallOpeningOnThisWeek() {
        DateTime today = new DateTime();
        // 14 days back is the same weekday two weeks earlier. The install week, the week between
        // and this week make 3 pages, and the calendar opens on the last one, index 2.
        SharedPrefs.putLong("brain_pref_key_app_install_time", today.minusDays(14).getMillis());
        WeekCalender calendar = openCalendar();
        assertEquals(3, calendar.adapter.getCount());
        assertEquals(2, calendar.viewPager.getCurrentItem());
        DateTime installDay = today.minusDays(14);
        // The first page shows the install day's date in that day's cell.
        assertEquals(String.valueOf(installDay.getDayOfMonth()),
                cell(calendar, 0, installDay).getText().toString());
        assertEquals(String.valueOf(today.getDayOfMonth()), cell(calendar, 2, today).getText().toString());
    }

    @Test
    public void aStoredDayIsCheckedAndTodayIsRingedUntilDone() {
        DateTime today = new DateTime().withTimeAtStartOfDay();
        // Two other days of this Sunday-to-Saturday week: one stored as done, one not.
        int todayCell = today.getDayOfWeek() % 7;
        DateTime sunday = today.minusDays(todayCell);
        DateTime done = sunday.plusDays(todayCell == 0 ? 1 : 0);
        DateTime notDone = sunday.plusDays(todayCell == 6 ? 5 : 6);
        // Days are stored as start-of-day milliseconds, the same form the workout writes.
        SharedPrefs.putList("brain_pref_key_complete_workout_date_long_list",
                Collections.singletonList(done.getMillis()));
        WeekCalender calendar = openCalendar();
        int page = calendar.currentPosition;
        assertEquals(R.drawable.icon_circle_gou,
                shadowOf(cell(calendar, page, done).getBackground()).getCreatedFromResId());
        // A day that is not done and is not today has no background at all.
        assertNull(cell(calendar, page, notDone).getBackground());
        assertEquals(R.drawable.holo_circle,
                shadowOf(cell(calendar, page, today).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aWeekAcrossTheSpringClockChangeCountsAsOne() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar sunday = Calendar.getInstance();
            // Noon on the Sunday the clocks spring forward. set() keeps the current seconds and
            // milliseconds, and only the week matters here.
            sunday.set(2026, Calendar.MARCH, 8, 12, 0);
            // The clocks go forward at 2 a.m. that Sunday, so its week is an hour short.
            assertEquals(2, DateUtils.weeksBetween(sunday.getTimeInMillis(),
                    sunday.getTimeInMillis() + 7 * 24 * 60 * 60 * 1000L));
        } finally {
            // The default zone is JVM-wide and would leak into later tests, so it is restored even
            // if the assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
