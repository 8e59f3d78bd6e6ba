/*
 * Handles the user's answer from the install-ready update dialog for one APK file path. When the
 * Robust patch proxy reports the call as supported, the patch result replaces the method body.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.AppHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class InstallDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String apkPath;

    public InstallDialogCallback(UpdateHelper updateHelper, String updateFilePath) {
        apkPath = updateFilePath;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 27745, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Code 1003 installs the APK and reports "installRightNow". Codes 1000 and 1004 only
        // report "installNextTime". Any other code does nothing.
        switch (result.code) {
            case 1003:
                AppHelper.installApk(apkPath);
                UpdateHelper.reportUpdateEvent("installRightNow");
                break;
            case 1000:
            case 1004:
                UpdateHelper.reportUpdateEvent("installNextTime");
                break;
        }
    }
}
