// Stand-in for the B4A runtime's DateTime keyword (anywheresoftware.b4a.keywords.DateTime), written from this app's calls:
// ticks are milliseconds since 1970 (UTC); dates and times are formatted and parsed in the local time zone with the
// patterns last set through setDateFormat/setTimeFormat (strict parsing: an impossible date throws).
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateTime {
    public static final long TicksPerDay = 86400000L;
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static synchronized void setDateFormat(String pattern) {
        dateFormat = pattern;
    }

    public static synchronized String getDateFormat() {
        return dateFormat;
    }

    public static synchronized void setTimeFormat(String pattern) {
        timeFormat = pattern;
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        f.setTimeZone(TimeZone.getDefault());
        return f;
    }

    public static synchronized String Date(long ticks) {
        return format(dateFormat).format(new java.util.Date(ticks));
    }

    public static synchronized String Time(long ticks) {
        return format(timeFormat).format(new java.util.Date(ticks));
    }

    /** Ticks of the date (start of its day, local time); throws ParseException when it does not match the date format. */
    public static synchronized long DateParse(String date) throws ParseException {
        return format(dateFormat).parse(date).getTime();
    }

    /** Ticks of today at the given time. */
    public static synchronized long TimeParse(String time) throws ParseException {
        return withTime(calendar(getNow()), time);
    }

    public static synchronized long DateTimeParse(String date, String time) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(DateParse(date));
        return withTime(c, time);
    }

    private static long withTime(Calendar day, String time) throws ParseException {
        Calendar t = Calendar.getInstance();
        t.setTime(format(timeFormat).parse(time));
        day.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        day.set(Calendar.SECOND, t.get(Calendar.SECOND));
        day.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        return day.getTimeInMillis();
    }

    /** Adds calendar years, months and days (local time, so a day keeps its clock time across DST changes). */
    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long ticks) {
        return calendar(ticks).get(Calendar.YEAR);
    }

    /** 1 = January. */
    public static int GetMonth(long ticks) {
        return calendar(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 = Sunday … 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return calendar(ticks).get(Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return calendar(ticks).get(Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return calendar(ticks).get(Calendar.SECOND);
    }
}
