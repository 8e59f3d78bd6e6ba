package ad.util.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * App checks for download ads.
 */
public class AdUtils {

    /** Whether the app with this package name is installed. */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
