/*
 * Privacy policy callback for the push and web start screen that reacts only to rejection, by
 * closing the activity without an exit animation. A grant is ignored, and a first-request
 * rejection returns false.
 */
package app.cache2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.module.privacy.zzpolicy.IPermissionCallback;

/**
 * app.cache2.PolicyRejectCallback
 */
public class PolicyRejectCallback implements IPermissionCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DoPushAndWebStartActivity activity;

    @Override // com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
    public void onGranted() {
    }

    @Override // com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
    public boolean onPrivacyFirstRequestRejected() {
        return false;
    }

    public PolicyRejectCallback(DoPushAndWebStartActivity doPushAndWebStartActivity) {
        this.activity = doPushAndWebStartActivity;
    }

    @Override // com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
    public void onRejected() {
        // When a patch takes over, neither the finish nor the transition override runs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 483, new Class[0], Void.TYPE).isSupported) {
            this.activity.finish();
            // Passing 0 for both animations removes the closing transition; it comes right after
            // finish so it applies to that exit.
            this.activity.overridePendingTransition(0, 0);
        }
    }
}
