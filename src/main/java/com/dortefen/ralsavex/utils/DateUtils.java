/*
 * Formats millisecond timestamps as relative phrases or as dates and times, and compares
 * timestamps by local calendar day. The phrases and most patterns come from string resources
 * through AppUtils.getString. Each formatting call creates its own SimpleDateFormat in the default
 * time zone.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

	public static final int SECONDS_IN_DAY = 60 * 60 * 24;// 一天时间秒

	public static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;// 一天时间毫秒

	/**
	 * 
	 * @param time
	 *            时间戳 毫秒数
	 * @return 刚刚 或 N 小时前 或 N 分钟前 或 yyyy-MM-dd
	 */
	public static String getRelativeTimeWithAbsoluteDate(long time) {
		String result;
		long now = System.currentTimeMillis();
		long delta = now - time;

        // A time more than 30 seconds in the future shows its date, and anything from 30 seconds
        // ahead to one minute ago counts as recent. Example: a delta of 125000 ms gives 125000 /
        // 1000 / 60 = 2 minutes.
        if (delta < -30 * 1000) {// 30 秒
            result = getFormattedDate(time, "yyyy-MM-dd");
		} else if (delta < 60 * 1000) {// 1 分钟
			result = AppUtils.getString(R.string.recently);
		} else if (delta < 60 * 60 * 1000) {// 1 小时
			result = AppUtils.getString(R.string.several_minutes_ago, (int) (delta / 1000 / 60));
		} else if (delta < 24 * 60 * 60 * 1000) {// 24 小时
			result = AppUtils.getString(R.string.several_hours_ago, (int) (delta / 1000 / 60 / 60));
		} else {
			result = getFormattedDate(time, "yyyy-MM-dd");
		}
		return result;
	}

    /**
     * 格式化时间
     * 
     * @param time
     *            时间戳 毫秒数
     * @param format
     *            如yyyy年MM月dd yyyy-MM-dd 等
     * @return 根据format 格式 显示
     */
    public static String getFormattedDate(long time, String format) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        SimpleDateFormat sdf = null;
        try {
            // An invalid pattern makes the constructor throw, and the method then returns an empty
            // string.
            sdf = new SimpleDateFormat(format);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return sdf.format(c.getTime());
    }

    /**
     * 
     * @param time
     *            时间戳 毫秒数
     * @return 刚刚 或 N 小时前 或 N 分钟前 或 N 天前 或 N 月前 或 N 年前
     */
    public static String getRelativeDate(long time) {
        String result;
        long now = System.currentTimeMillis();
        long delta = now - time;
        // Any future time is shown as recent.
        if (delta < 0) {
            result = AppUtils.getString(R.string.recently);
        } else if (delta < 60 * 1000) {// 1 分钟
            result = AppUtils.getString(R.string.recently);
        } else if (delta < 60 * 60 * 1000) {// 1 小时
            result = AppUtils.getString(R.string.several_minutes_ago, (int) (delta / 1000 / 60));
        } else if (delta < 24 * 60 * 60 * 1000) {// 24 小时
            result = AppUtils.getString(R.string.several_hours_ago, (int) (delta / 1000 / 60 / 60));
        } else if (delta < 30 * 24 * 60 * 60 * 1000L) {// 30 天
            result = AppUtils.getString(R.string.several_days_ago, (int) (delta / 1000 / 60 / 60 / 24));
        } else if (delta < 365 * 24 * 60 * 60 * 1000L) {// 1 年
            result = AppUtils.getString(R.string.several_month_ago, (int) (delta / 1000 / 60 / 60 / 24 / 30));
        } else {
            result = AppUtils.getString(R.string.several_year_ago, (int) (delta / 1000 / 60 / 60 / 24 / 365));
        }
        return result;
    }

    /**
     * 
     * @param time
     *            时间戳 毫秒数
     * @return 今天显示时分，今年显示月日时分，更早显示年月日时分
     */
    public static String getAbsoluteTimeWithRelativeDate(long time) {
        String result;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long todayStartTime = c.getTimeInMillis();

        // The same calendar, already at today's midnight, is moved to the first of January, which
        // gives the start of the current year. This step must come after todayStartTime is read.
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        long thisYearStartTime = c.getTimeInMillis();

        // Times later than now also fall in this branch and are shown as hour and minute.
        if (time >= todayStartTime) {
            SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.hour_minute));
            result = sdf.format(time);
        } else if (time >= thisYearStartTime) {
            SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.month_day_hour_minute));
            result = sdf.format(time);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.year_month_day_hour_minute));
            result = sdf.format(time);
        }

        return result;
    }

    /**
     * 
     * @param time
     *            时间戳 毫秒数
     * @return 年月日时分秒格式的时间
     */
    public static String getAbsoluteDate(long time) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);

        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.year_month_day_hour_minute_second));
        return sdf.format(c.getTime());

    }

    /**
     * 判断两个毫秒数是否是同一天
     * 
     * @param millis1 毫秒数
     * @param millis2 毫秒数
     */
    public static boolean isSameDayOfMillis(final long millis1, final long millis2) {
        final long interval = millis1 - millis2;
        // The range test rejects timestamps a day or more apart before the day numbers are
        // compared. Two times two hours apart across local midnight pass that test but get
        // different day numbers, so they are not the same day.
        return interval < MILLIS_IN_DAY && interval > -1L * MILLIS_IN_DAY && toDay(millis1) == toDay(millis2);
    }

    private static long toDay(long millis) {
        // Adding the default zone's offset for that instant shifts UTC millis to local wall time,
        // so dividing by a day's millis counts local days.
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY;
    }

    /**
     * 判断给定字符串时间是否为昨日
     *
     * @param sTime 待校验字符串
     * @return 如果是返回ture，反之返回false
     */
    public static boolean timeIsYesterday(String sTime) {
        if (StringUtils.isNullOrEmpty(sTime)) {
            return false;
        }
        boolean isYesterday = false;

        Calendar cal = Calendar.getInstance();
        cal.setTime((new Date(System.currentTimeMillis())));

        Calendar selCal = Calendar.getInstance();
        Date selDate = null;
        try {
            // A string that does not start with a yyyy-MM-dd date prints the error and yields
            // false.
            selDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(sTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (selDate == null) {
            return false;
        }
        selCal.setTime(selDate);
        // The current time is moved back one day before year and day of year are compared. This
        // also covers the first day of a year, when yesterday falls in the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -1);

        //先判断是否同年
        if (selCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            //获取年中的天数
            int day = cal.get(Calendar.DAY_OF_YEAR);
            int selDay = selCal.get(Calendar.DAY_OF_YEAR);

            if (selDay == day) {
                isYesterday = true;
            }
        }
        return isYesterday;
    }
}
