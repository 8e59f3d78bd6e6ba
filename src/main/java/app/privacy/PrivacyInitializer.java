package app.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;

/**
 * Gate of everything that may only run after the user agreed to the privacy policy, and the
 * system-permission checks that go with it.
 */
public final class PrivacyInitializer {

    public static final PrivacyInitializer instance = new PrivacyInitializer();

    public static ChangeQuickRedirect changeQuickRedirect;

    private PrivacyInitializer() {
    }

    /**
     * @return true once the privacy policy has been agreed, so privacy-bound data may be read
     */
    public static boolean isInitialized() {
        return ZZPrivacyPolicyExt.isPrivacyAgreed();
    }

    /**
     * @return whether the permission is granted; false before the privacy agreement
     */
    public static boolean isSystemPermissionGranted(Context context, String permission) {
        if (context == null || permission == null || !isInitialized()) {
            return false;
        }
        if (android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the runtime permissions of requestParams, with their usage texts, and reports
     * whether all were granted (SystemPermissionChecker.requestPermissions).
     */
    public static void requestPermissions(FragmentActivity activity, RequestParams requestParams,
                                          OnPermissionResultCallback<Boolean> callback) {
        app.permission.SystemPermissionChecker.INSTANCE.requestPermissions(activity, requestParams, callback);
    }

    /** Same as requestPermissions: checks the permissions and asks for those not yet granted. */
    public static void checkSystemPermission(FragmentActivity activity, RequestParams requestParams,
                                             OnPermissionResultCallback<Boolean> callback) {
        requestPermissions(activity, requestParams, callback);
    }
}
