package app.util.impl;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.interf.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * DateUtil for UtilRegistry, on the device's default time zone. Months count from 1 (January) and
 * getWeek is the day of the week as Calendar numbers it (1 = Sunday).
 */
public final class DateUtilImpl implements DateUtil {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static Calendar calendarOf(long timeInMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMs);
        return calendar;
    }

    @Override
    public boolean isAm(long secondInMs) {
        return calendarOf(secondInMs).get(Calendar.AM_PM) == Calendar.AM;
    }

    @Override
    public int getYearOfHeadway(long before, long now) {
        return getYear(now) - getYear(before);
    }

    @Override
    public int getMonthOfHeadway(long before, long now) {
        return getYearOfHeadway(before, now) * 12 + getMonth(now) - getMonth(before);
    }

    /** 0 for a null date. */
    @Override
    public long getTimeInMs(@Nullable Date date) {
        return date == null ? 0L : date.getTime();
    }

    @Override
    public int getYear(long timeInMs) {
        return calendarOf(timeInMs).get(Calendar.YEAR);
    }

    @Override
    public int getMonth(long timeInMs) {
        return calendarOf(timeInMs).get(Calendar.MONTH) + 1;
    }

    @Override
    public int getDay(long timeInMs) {
        return calendarOf(timeInMs).get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getWeek(long timeInMs) {
        return calendarOf(timeInMs).get(Calendar.DAY_OF_WEEK);
    }

    @Override
    public long getDaysBeforeTimestamp(int days) {
        return System.currentTimeMillis() - days * DAY_MS;
    }

    @Override
    public Date getDateByMs(long ms) {
        return new Date(ms);
    }

    /** The time formatted with the pattern formatDate; "" when the pattern is null or invalid. */
    @Override
    public String getFormattedDate(long time, String formatDate) {
        if (formatDate == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(formatDate, Locale.getDefault()).format(new Date(time));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
