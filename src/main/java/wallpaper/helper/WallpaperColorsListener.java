/*
 * Listener that LiveWallpaperSetter registers on Android 8.1 and later. Any colors change,
 * whatever the which flag, is taken as the new wallpaper having been applied and shows a success
 * toast, unless the patch redirect handles the call.
 */
package wallpaper.helper;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 动态壁纸颜色变化监听
 */
public class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        // which is boxed because PatchProxy takes its arguments as an Object array with a matching
        // Class array.
        if (PatchProxy.proxy(new Object[]{colors, new Integer(which)}, this, changeQuickRedirect, false, 94034, new Class[]{WallpaperColors.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle("壁纸设置成功", ToastStyle.SUCCESS).show();
    }
}
