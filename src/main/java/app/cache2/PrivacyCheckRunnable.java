/*
 * Runnable that shows the privacy request dialog for the push and web start activity. It hands the
 * dialog the activity's stored intent and a PolicyRejectCallback, so a rejection closes the
 * activity.
 */
package app.cache2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;

import java.util.Objects;

/**
 * app.cache2.PrivacyCheckRunnable
 */
public final class PrivacyCheckRunnable implements Runnable {
    public final DoPushAndWebStartActivity activity;

    public PrivacyCheckRunnable(DoPushAndWebStartActivity doPushAndWebStartActivity) {
        this.activity = doPushAndWebStartActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DoPushAndWebStartActivity doPushAndWebStartActivity = this.activity;
        // A null activity fails here, before the patch lookup.
        Objects.requireNonNull(doPushAndWebStartActivity);
        if (PatchProxy.proxy(new Object[0], doPushAndWebStartActivity, DoPushAndWebStartActivity.changeQuickRedirect, false, 482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The activity's intent field is passed as it is; what happens to it after consent is up
        // to ZZPrivacyPolicyExt.
        ZZPrivacyPolicyExt.showPrivacyRequestDialogAndTransitIntent(doPushAndWebStartActivity, doPushAndWebStartActivity.intent, new PolicyRejectCallback(doPushAndWebStartActivity));
    }
}
