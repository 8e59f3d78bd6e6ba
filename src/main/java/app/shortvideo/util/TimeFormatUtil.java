/*
 * Formats time spans and classifies paths: formatDuration turns a millisecond difference into
 * seconds text through the shared secondsFormat, and isLocalFilePath tests for a local-looking
 * path.
 */
package app.shortvideo.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 显示时间格式化 工具类
 */
public class TimeFormatUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatDuration(long endTime, long startTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{endTime, startTime}, null, changeQuickRedirect, true, 89236, new Class[]{Long.TYPE, Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // Scale 3 reads the difference as milliseconds: 5000 minus 1250 gives 3.750, floored
            // to "3.7s", and -1250 floors to "-1.3s". Any exception yields "".
            secondsFormat.setRoundingMode(RoundingMode.FLOOR);
            return secondsFormat.format(BigDecimal.valueOf(endTime - startTime, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isLocalFilePath(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 89232, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only for non-empty text that isUrl rejects and that holds a separator; "clip.mp4"
        // fails on the separator.
        return !(TextUtils.isEmpty(filePath) || UtilRegistry.getUriUtil().isUrl(filePath) || !filePath.contains(File.separator));
    }

    public static DecimalFormat secondsFormat = new DecimalFormat("#0.0s");
}
