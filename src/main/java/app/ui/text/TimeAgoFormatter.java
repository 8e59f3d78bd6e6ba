/*
 * Turns a past timestamp in milliseconds into a localized "how long ago" string. The unit is
 * chosen from the elapsed time and the count is filled into a string resource. Each count is
 * truncated by integer division, a month is taken as 30 days and a year as 365.
 */
package app.ui.text;

import android.text.format.DateUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.ui.res.R;

/**
 * 格式化时间为" * 分钟/小时/天前"格式
 */
public class TimeAgoFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatTimeAgo(long time) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 92724, new Class[]{long.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        long diffTime = System.currentTimeMillis() - time;
        String ago ;
        // A timestamp ahead of the clock gets the same text as one less than a minute old.
        if (diffTime < 0) {
            //未来时间
            ago = UtilExport.APP.getStringById(R.string.recently);
        } else if (diffTime < DateUtils.MINUTE_IN_MILLIS) {
            ago = UtilExport.APP.getStringById(R.string.recently);
        } else if (diffTime < DateUtils.HOUR_IN_MILLIS) {
            int minute = (int) (diffTime / 1000 / 60);
            ago = UtilExport.APP.getStringById(R.string.several_minutes_ago, minute);
        } else if (diffTime < DateUtils.DAY_IN_MILLIS) {
            // 90 minutes gives 1.
            int hour = (int) (diffTime / 1000 / 60 / 60);
            ago = UtilExport.APP.getStringById(R.string.several_hours_ago, hour);
        } else if (diffTime < 30 * DateUtils.DAY_IN_MILLIS) {
            int day = (int) (diffTime / 1000 / 60 / 60 / 24);
            ago = UtilExport.APP.getStringById(R.string.several_days_ago, day);
        } else if (diffTime < 365 * DateUtils.DAY_IN_MILLIS) {
            // This branch covers 30 to 364 days, so the count runs from 1 to 12: 45 days gives 1
            // and 364 days gives 12.
            int month = (int) (diffTime / 1000 / 60 / 60 / 24 / 30);
            ago = UtilExport.APP.getStringById(R.string.several_month_ago, month);
        } else {
            // 400 days gives 1.
            int year = (int) (diffTime / 1000 / 60 / 60 / 24 / 365);
            ago = UtilExport.APP.getStringById(R.string.several_year_ago, year);
        }
        return ago;
    }
}
