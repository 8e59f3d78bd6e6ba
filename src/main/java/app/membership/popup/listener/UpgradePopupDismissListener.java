/*
 * Stateless dismiss callback for the upgrade popup, shared through INSTANCE. It builds the same
 * DialogInfo pair for DialogQueue.release that the membership dismiss listeners build, then clears
 * both popupReference and popupData on UpgradePopupHolder.
 */
package app.membership.popup.listener;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;

import i.p0.m0.t0.display.DialogQueue;

public final class UpgradePopupDismissListener implements DialogInterface.OnDismissListener {

    public static final UpgradePopupDismissListener INSTANCE = new UpgradePopupDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, (Object) null, UpgradePopupHolder.Companion.changeQuickRedirect, true, 77643, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            DialogQueue.INSTANCE.release(new DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"));
            // Drop the holder's references to the dismissed popup
            UpgradePopupHolder.Companion companion = UpgradePopupHolder.Companion;
            // Both fields are cleared together under one patch check, so once the reset runs the
            // holder keeps neither the popup nor its data.
            if (!PatchProxy.proxy(new Object[0], companion, UpgradePopupHolder.Companion.changeQuickRedirect, false, 77642, new Class[0], Void.TYPE).isSupported) {
                UpgradePopupHolder.popupReference = null;
                UpgradePopupHolder.popupData = null;
            }
        }
    }
}
