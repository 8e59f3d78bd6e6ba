// Per-bubble show record (first show time, count, last show time) kept in preferences, used by JetHomeFragment for the publish bubble.
package com.ralsavex.jethome.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.ralsavex.util.util.AppUtils;

public class BubbleShowHelper {

    private static final String KEY_PREFIX = "jetHomeBubbleShow_";
    /** showFrequency value meaning at most one show per day. */
    private static final String FREQUENCY_DAILY = "1";

    private static long[] readRecord(String bubbleId) {
        String record = AppUtils.prefs().getString(KEY_PREFIX + bubbleId, null);
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        String[] parts = record.split("\\|");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1]), Long.parseLong(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void writeRecord(String bubbleId, long firstTime, long count, long lastTime) {
        AppUtils.prefs().setString(KEY_PREFIX + bubbleId, firstTime + "|" + count + "|" + lastTime);
    }

    public static boolean shouldShow(String bubbleId, String showFrequency, int maxDays, int maxTimes) {
        if (TextUtils.isEmpty(bubbleId)) {
            return false;
        }
        long[] record = readRecord(bubbleId);
        if (record == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (maxDays > 0 && now - record[0] >= maxDays * DateUtils.DAY_IN_MILLIS) {
            return false;
        }
        if (maxTimes > 0 && record[1] >= maxTimes) {
            return false;
        }
        return !FREQUENCY_DAILY.equals(showFrequency) || !DateUtils.isToday(record[2]);
    }

    public static int getShowCount(String bubbleId) {
        long[] record = readRecord(bubbleId);
        return record == null ? 0 : (int) record[1];
    }

    public static void initShowRecord(String bubbleId) {
        long now = System.currentTimeMillis();
        writeRecord(bubbleId, now, 0, now);
    }

    public static void increaseShowCount(String bubbleId) {
        long[] record = readRecord(bubbleId);
        long now = System.currentTimeMillis();
        if (record == null) {
            writeRecord(bubbleId, now, 1, now);
        } else {
            writeRecord(bubbleId, record[0], record[1] + 1, now);
        }
    }
}
