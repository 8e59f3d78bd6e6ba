/*
 * Dialog callback for the address edit fragment that opens the system location source settings
 * screen when the dialog result code is 1002; any other code is ignored.
 */
package app.address.ui;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.EditAddressFragment2;

import app.dialog.event.DialogResult;

public class AddressRouteCallback extends app.dialog.builder.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditAddressFragment2 owner;

    public AddressRouteCallback(EditAddressFragment2 parent) {
        this.owner = parent;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 13307, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult.code == 1002) {
            // Starting the settings intent can throw when no activity handles it, so the error is
            // only printed and never reaches the dialog.
            try {
                owner.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
