package com.ralsavex.util.api;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.NetworkHelper;
import com.ralsavex.util.common.AppUtils.PrefsHelper;
import com.ralsavex.util.common.AppUtils.ReportHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;

/** AppUtils helpers under the names the auction live room (AuctionLiveFragment) calls. */
public final class Utils {

    private Utils() {
    }

    public static ResHelper app() { return com.ralsavex.util.common.AppUtils.app(); }

    public static PrefsHelper prefs() { return com.ralsavex.util.common.AppUtils.preferences(); }

    public static DimensionHelper math() { return com.ralsavex.util.common.AppUtils.math(); }

    public static NetworkHelper network() { return com.ralsavex.util.common.AppUtils.network(); }

    public static ReportHelper trace() { return com.ralsavex.util.common.AppUtils.reportUtil(); }
}
