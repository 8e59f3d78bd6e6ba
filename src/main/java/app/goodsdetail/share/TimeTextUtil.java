/*
 * Static helpers for splitting a pipe-separated string into a list, and for formatting a
 * millisecond duration with string-resource templates chosen by the largest non-zero unit.
 */
package app.goodsdetail.share;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class TimeTextUtil {
    @SuppressWarnings("unchecked")
    public static ArrayList<String> splitToList(final String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 29372, new Class[]{String.class}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // Null or empty input returns null rather than an empty list. String.split drops trailing
        // empty pieces, so "a|b|" yields [a, b] while "|a" yields ["", a].
        if (!TextUtils.isEmpty(text)) {
            String[] tagArr = text.split("\\|");
            return new ArrayList<>(Arrays.asList(tagArr));
        } else {
            return null;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatDuration(long millSeconds) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(millSeconds)}, null, changeQuickRedirect, true, 29381, new Class[]{long.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Each unit is the remainder left after removing the larger units, and days is uncapped.
        // Example: 3,725,000 ms is 3725 s, giving seconds 5, minutes 2, hours 1 and days 0, so the
        // three-value template is used.
        int seconds = (int) ((millSeconds / 1000) % 60);
        int minutes = (int) (((millSeconds / 1000) / 60) % 60);
        int hours = (int) ((((millSeconds / 1000) / 60) / 60) % 24);
        int days = (int) (((((millSeconds / 1000) / 60) / 60) / 24));
        // The template is chosen by the leading zero units: under a minute shows seconds only, and
        // a day or more shows all four values.
        if (days == 0 && hours == 0 && minutes == 0) {
            return String.format(AppHelper.getStringById(R.string.bc6), seconds);
        } else if (days == 0 && hours == 0) {
            return String.format(AppHelper.getStringById(R.string.aig), minutes, seconds);
        } else if (days == 0) {
            return String.format(AppHelper.getStringById(R.string.aax), hours, minutes, seconds);
        } else {
            return String.format(AppHelper.getStringById(R.string.z4), days, hours, minutes, seconds);
        }
    }
}
