/*
 * Holds the static patch redirect that LiveWallpaperSetter checks before saving the path and
 * opening the picker.
 */
package wallpaper.helper;

import com.meituan.robust.ChangeQuickRedirect;

public class LiveWallpaperRedirectHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
}
