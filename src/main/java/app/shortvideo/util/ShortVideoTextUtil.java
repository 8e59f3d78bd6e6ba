/*
 * Null-safe helpers over ShortVideoInfo: one picks the text to show for an item, the other tells
 * whether the item is in its normal state.
 */
package app.shortvideo.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;

/**
 * 文本工具类
 */
public class ShortVideoTextUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getRemarkDesc(ShortVideoInfo shortVideoInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shortVideoInfo}, null, changeQuickRedirect, true, 89231, new Class[]{ShortVideoInfo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null item and an empty remDesc both fall back to the fixed deleted-video text, so the
        // unpatched path returns only non-empty text.
        if (shortVideoInfo == null || TextUtils.isEmpty(shortVideoInfo.remDesc)) {
            return "视频已被删除";
        }
        return shortVideoInfo.remDesc;
    }

    public static boolean isNormal(ShortVideoInfo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 89230, new Class[]{ShortVideoInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item counts as not normal instead of throwing.
        if (item == null) {
            return false;
        }
        return item.isNormalState();
    }
}
