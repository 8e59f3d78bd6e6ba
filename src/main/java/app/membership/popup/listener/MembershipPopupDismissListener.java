/*
 * Stateless dismiss callback for the popup kept by MembershipPopupHolder, shared through INSTANCE.
 * It passes DialogQueue.release a DialogInfo with the same two strings the other dismiss listeners
 * use, then nulls MembershipPopupHolder.popupReference.
 */
package app.membership.popup.listener;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;

import i.p0.m0.t0.display.DialogQueue;

public final class MembershipPopupDismissListener implements DialogInterface.OnDismissListener {

    public static final MembershipPopupDismissListener INSTANCE = new MembershipPopupDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, (Object) null, MembershipPopupHolder.Companion.changeQuickRedirect, true, 77613, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            // The release comes first, and it still runs when the patch check below skips the
            // reference reset.
            DialogQueue.INSTANCE.release(new DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"));
            // Drop the holder's reference to the dismissed popup
            MembershipPopupHolder.Companion companion = MembershipPopupHolder.Companion;
            if (!PatchProxy.proxy(new Object[0], companion, MembershipPopupHolder.Companion.changeQuickRedirect, false, 77611, new Class[0], Void.TYPE).isSupported) {
                MembershipPopupHolder.popupReference = null;
            }
        }
    }
}
