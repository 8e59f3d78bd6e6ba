package com.ralsavex.module.live.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Live helpers; getDateKey is the day key of AuctionLiveFragment's once-a-day mobile-data toast. */
public final class LiveUtils {

    private LiveUtils() {
    }

    public static String getDateKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
