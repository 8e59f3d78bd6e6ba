/*
 * Shared dismiss callback for the popup kept by MembershipClosePopupHolder, reached through its
 * INSTANCE singleton because it holds no state. On dismiss it hands DialogQueue.release a
 * DialogInfo built from the same pair of strings that the other dismiss listeners use, then clears
 * the holder's static popupReference.
 */
package app.membership.popup.listener;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;

import i.p0.m0.t0.display.DialogQueue;

public final class MembershipClosePopupDismissListener implements DialogInterface.OnDismissListener {

    public static final MembershipClosePopupDismissListener INSTANCE = new MembershipClosePopupDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, (Object) null, MembershipClosePopupHolder.Companion.changeQuickRedirect, true, 77627, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            DialogQueue.INSTANCE.release(new DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"));
            // Drop the holder's reference to the dismissed popup
            MembershipClosePopupHolder.Companion companion = MembershipClosePopupHolder.Companion;
            // A second patch check guards only the reset and uses the companion's own method
            // number, so a patch can replace the reset alone.
            if (!PatchProxy.proxy(new Object[0], companion, MembershipClosePopupHolder.Companion.changeQuickRedirect, false, 77625, new Class[0], Void.TYPE).isSupported) {
                MembershipClosePopupHolder.popupReference = null;
            }
        }
    }
}
