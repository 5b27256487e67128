/*
 * Calendar-based date helpers that work in the default time zone and locale. weeksBetween cuts
 * both timestamps to local midnight through truncateToDay, which formats with formatDate and
 * parses back with parseDate. It then moves each date to the Sunday that starts its week with
 * startOfWeek and counts whole weeks between them. isToday and isSameDay compare calendar days.
 * There is no shared state, since each call builds its own Calendar and SimpleDateFormat objects.
 */
package brain.mind.logic.games.memory.training.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * @return 相隔周数
     */
    public static long weeksBetween(long t1, long t2) {
        // The count starts at 1, so two times in the same Sunday-based week give 1 rather than 0.
        long week = 1;
        try {
            t1 = truncateToDay(t1).getTime();
            t2 = truncateToDay(t2).getTime();

            // Both dates move back to their Sunday, so diff is a whole multiple of 7 days.
            Date d1 = startOfWeek(new Date(t1));
            Date d2 = startOfWeek(new Date(t2));
            Calendar cal_temp_start = Calendar.getInstance();
            cal_temp_start.setTime(d1);
            Calendar cal_temp_end = Calendar.getInstance();
            cal_temp_end.setTime(d2);

            Calendar cal_newstart = Calendar.getInstance();
            cal_newstart.setTime(d1);
            // The time fields are set to their minimum (0) once more after startOfWeek. The end
            // calendar below reads the same fixed minima from cal_newstart.
            cal_newstart.set(Calendar.HOUR_OF_DAY, cal_newstart.getMinimum(Calendar.HOUR_OF_DAY));
            cal_newstart.set(Calendar.MINUTE, cal_newstart.getMinimum(Calendar.MINUTE));
            cal_newstart.set(Calendar.SECOND, cal_newstart.getMinimum(Calendar.SECOND));
            cal_newstart.set(Calendar.MILLISECOND, cal_newstart.getMinimum(Calendar.MILLISECOND));

            Calendar cal_newend = Calendar.getInstance();
            cal_newend.setTime(d2);
            cal_newend.set(Calendar.HOUR_OF_DAY, cal_newstart.getMinimum(Calendar.HOUR_OF_DAY));
            cal_newend.set(Calendar.MINUTE, cal_newstart.getMinimum(Calendar.MINUTE));
            cal_newend.set(Calendar.SECOND, cal_newstart.getMinimum(Calendar.SECOND));
            cal_newend.set(Calendar.MILLISECOND, cal_newstart.getMinimum(Calendar.MILLISECOND));

            // Absolute value makes the order of t1 and t2 irrelevant; dividing by 86,400,000 turns
            // milliseconds into days, rounded so a 23- or 25-hour DST day still counts as one.
            long diff = (Math.abs(cal_newend.getTime().getTime() - cal_newstart.getTime().getTime()) + 12 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000);
            // For example, two Sundays 14 days apart give diff 14, so week becomes 1 + 14/7 = 3.
            // Sundays 6 days apart cannot occur, because both dates sit on a Sunday.
            week += diff / 7;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * A new SimpleDateFormat is built on every call, so callers share no formatter instance.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Returns null when the text does not match the pattern, because the ParseException is only
     * printed.
     */
    public static Date parseDate(String strDate, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    //返回日期的一周中的周日日期
    private static Date startOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        // The first day of the week is set to Sunday before DAY_OF_WEEK is set, so the date moves
        // back within its own week. A Wednesday goes back 3 days, a Sunday stays put, and the time
        // of day is kept.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTime();
    }

    public static boolean isToday(long time) {
        long now = System.currentTimeMillis();
        // Times 24 hours or more in the past skip the calendar check and return false. Future
        // times give a negative difference and go on to the check.
        if (now - time < 24 * 60 * 60 * 1000) {
            Calendar nowCal = Calendar.getInstance();
            Calendar timeCal = Calendar.getInstance();
            timeCal.setTimeInMillis(time);

            int nowDay = nowCal.get(Calendar.DAY_OF_YEAR);// 今年的第几天
            int timeDay = timeCal.get(Calendar.DAY_OF_YEAR);// 那一年的第几天

            // Only the day of year in the default zone is compared. A time of 23:30 yesterday
            // against 00:10 now gives different days and returns false, even though the two are
            // less than 24 hours apart.
            if (nowDay == timeDay) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formatting to yyyy-MM-dd drops the time of day, and parsing it back yields local midnight of
     * that same day.
     */
    private static Date truncateToDay(long t) throws ParseException {
        String strDate = formatDate(new Date(t), "yyyy-MM-dd");
        return parseDate(strDate, "yyyy-MM-dd");
    }

    public static boolean isSameDay(long t1, long t2) {
        try {
            Calendar calStartDate = Calendar.getInstance();
            Calendar calEndDate = Calendar.getInstance();
            // Both times are formatted and parsed back at second precision, which drops the
            // milliseconds, before their days are compared. Any exception on the way returns
            // false.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String dateFormat1 = sdf1.format(t1);
            String dateFormat2 = sdf2.format(t2);

            Date date1 = sdf1.parse(dateFormat1);
            Date date2 = sdf2.parse(dateFormat2);

            calStartDate.setTime(date1);
            calEndDate.setTime(date2);

            if (calStartDate != null && calEndDate != null) {
                // Comparing ERA and YEAR as well as DAY_OF_YEAR stops the same day number in
                // different years from matching.
                return calStartDate.get(Calendar.ERA) == calEndDate.get(Calendar.ERA)
                        && calStartDate.get(Calendar.YEAR) == calEndDate.get(Calendar.YEAR)
                        && calStartDate.get(Calendar.DAY_OF_YEAR) == calEndDate.get(Calendar.DAY_OF_YEAR);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
