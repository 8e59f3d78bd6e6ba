/*
 * Dialog callback that acts only when the dialog returns code 1003. It saves the file's absolute
 * path in preferences under liveWallpaperPath, then opens the system live wallpaper picker preset
 * to VideoWallpaperService. On Android 8.1 and later it also registers a WallpaperColorsListener,
 * whose success toast marks the wallpaper as applied. Any exception is logged and ends in a
 * failure toast.
 */
package wallpaper.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.wallpaper.video.VideoWallpaperService;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.io.File;

/**
 * 动态壁纸设置回调
 *
 */
public class LiveWallpaperSetter extends DialogCallback<DialogResult> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once in the constructor; its absolute path is what gets stored for the wallpaper
     * service.
     */
    public final File wallpaperFile;

    public LiveWallpaperSetter(WallpaperRedirectHolder requestId, File f) {
        wallpaperFile = f;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 94029, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other result code leaves preferences and the wallpaper untouched.
        if (result.code != 1003) {
            return;
        }
        String file = wallpaperFile.getAbsolutePath();
        // A second patch check, against LiveWallpaperRedirectHolder's static redirect with the
        // path as argument; if it handles the call, nothing below runs.
        if (PatchProxy.proxy(new Object[]{file}, null, LiveWallpaperRedirectHolder.changeQuickRedirect, true, 94032, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The top activity serves as both the ComponentName context and the starter; if it is
            // null, the exception thrown below is caught and the failure toast is shown.
            Activity activity = UtilRegistry.getAppUtil().getTopActivity();
            ChangeQuickRedirect changeQuickRedirect = UtilRegistry.changeQuickRedirect;
            ((SharePreferenceStore) UtilRegistry.preferences).putString("liveWallpaperPath", file).commit();
            // The path is saved before this intent is even built, so it stays stored even if the
            // user leaves the picker without applying.
            @SuppressLint("InlinedApi") Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoWallpaperService.class));
            activity.startActivity(intent);
            // addOnColorsChangedListener exists only from API 27, so older devices never get the
            // success toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
                //设置壁纸成功监听
                WallpaperManager.getInstance(UtilRegistry.getAppUtil().getApplicationContext()).addOnColorsChangedListener(new WallpaperColorsListener(), null);
            }
        } catch (Exception e) {
            ZLog.infoError("WallpaperHelper setLiveWallpaper", e);
            Toaster.makeWithStyle("壁纸设置失败，请重试", ToastStyle.FAIL).show();
        }
    }
}
