/*
 * A dialog callback that opens the system dialer with the stored phone number when the dialog
 * reports result code 1002, adding the tel: scheme when the number lacks it.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DialCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String phoneNumber;
    public final FragmentActivity activity;

    public DialCallback(String phoneNumber, FragmentActivity activity) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public void callback(DialogResult dialogResult) {

        // Every method in these files first offers its call to PatchProxy; when the result reports
        // isSupported, the redirect has handled it and the body is skipped.
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 27925, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other result code does nothing.
        if (dialogResult.code == 1002) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Example: 5551234 becomes tel:5551234, while tel:5551234 passes unchanged; any number
            // that contains tel anywhere is used as it is.
            String telUri = this.phoneNumber.contains("tel") ? this.phoneNumber : StringBuilderHelper.newBuilderWithString("tel:").append(this.phoneNumber).toString();
            Uri data = Uri.parse(telUri);
            intent.setData(data);
            // ACTION_DIAL only shows the dialer with the number filled in; the user still places
            // the call.
            activity.startActivity(intent);

        }

    }

}
