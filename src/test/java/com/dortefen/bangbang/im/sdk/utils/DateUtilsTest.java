package com.dortefen.bangbang.im.sdk.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;

public class DateUtilsTest {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    @Test
    public void chatTimeShowsHoursForTodayAndMonthDayOtherwise() {
        long now = System.currentTimeMillis();
        long aMinuteAgo = now - DateUtils.ONE_MINUTE_MILLIS;
        long later = now + DateUtils.ONE_DAY_MILLIS;
        long lastWeek = now - 7 * DateUtils.ONE_DAY_MILLIS;
        if (format("yy-MM-dd", aMinuteAgo).equals(format("yy-MM-dd", now))) {
            assertEquals(format("HH:mm", aMinuteAgo), DateUtils.formatDate(aMinuteAgo));
        }
        assertEquals(format("MM-dd HH:mm", later), DateUtils.formatDate(later));
        assertEquals(format("MM-dd HH:mm", lastWeek), DateUtils.formatDate(lastWeek));
    }

    private static long todayMidnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void yesterdayMidnightShowsYesterdayLabel() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(todayMidnight());
        calendar.add(Calendar.DATE, -1);
        assertEquals("昨日", DateUtils.formatDateYesterday(calendar.getTimeInMillis()));
    }

    @Test
    public void customerRecordFromTodayShowsItsOwnTime() {
        long record = todayMidnight() + 1000L;
        if (System.currentTimeMillis() - record > DateUtils.ONE_MINUTE_MILLIS) {
            assertEquals("00:00", DateUtils.handleCustomerRecordTime(record));
        }
    }
}
