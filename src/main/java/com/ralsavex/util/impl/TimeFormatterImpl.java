package com.ralsavex.util.impl;

import com.ralsavex.util.interf.TimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers behind ServiceRegistry.getTimeFormatter().
 */
public class TimeFormatterImpl implements TimeFormatter {

    /** The time (ms since the epoch) in the pattern, in the default time zone; "" for a bad pattern. */
    @Override
    public String format(long time, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Seconds as milliseconds. */
    @Override
    public long toMillis(int time) {
        return time * 1000L;
    }
}
