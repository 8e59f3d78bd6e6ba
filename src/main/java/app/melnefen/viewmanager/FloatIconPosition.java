/*
 * Reads the saved position of the floating icon from CachePrefs. When nothing has been saved, each
 * getter falls back to a default position worked out from the icon view's measured size.
 */
package app.melnefen.viewmanager;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.melnefen.entry.utils.SizeUtils;

import app.welsatix.util.CachePrefs;
import app.home.util.ScreenUtils;

/**
 * 悬浮球位置工具
 */
public class FloatIconPosition {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取icon存储位置x
     *
     * @param view 悬浮球view
     * @return x
     */
    public static int getFloatIconPosX(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 96618, new Class[]{View.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // There is no view to measure, so the fallback is simply 0.
        if (view == null) {
            return CachePrefs.getInt("float_icon_pos_x", 0);
        }
        // The fallback puts the icon against the right edge. A 1080 px wide screen and a 150 px
        // wide view give x = 930.
        return CachePrefs.getInt("float_icon_pos_x", ScreenUtils.getScreenWidth() - SizeUtils.getMeasuredWidth(view));
    }

    /**
     * 获取icon存储位置y
     *
     * @param view 悬浮球view
     * @return y
     */
    public static int getFloatIconPosY(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 96619, new Class[]{View.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (view == null) {
            return CachePrefs.getInt("float_icon_pos_y", 0);
        }
        // The fallback centres the icon vertically. A screen height of 1920 and a view height of
        // 150 give (1920 - 150) / 2 = 885, and the integer division drops any half pixel.
        return CachePrefs.getInt("float_icon_pos_y", (ScreenUtils.getScreenHeight() - SizeUtils.getMeasuredHeight(view)) / 2);
    }
}
