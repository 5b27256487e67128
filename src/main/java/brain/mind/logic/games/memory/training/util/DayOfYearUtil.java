/*
 * Date helpers that use a fixed time zone and an English-locale date format.
 */
package brain.mind.logic.games.memory.training.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DayOfYearUtil {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyy HH:mm", Locale.ENGLISH);

    public static int getDayOfYear() {
        // Uses the fixed GMT+8 zone instead of the device zone, so the day number changes at 16:00
        // UTC wherever the device is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_YEAR);
    }
}
