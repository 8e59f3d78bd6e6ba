/*
 * Opens the system dialer prefilled with a number, after the patch hook gets the first chance to
 * handle the call.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DialUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * open the dialer with the given phone number
     */
    public static void dialPhone(Activity activity, String phoneNum){
        if(PatchProxy.proxy(new Object[]{activity, phoneNum}, null,changeQuickRedirect,
                true, 28613,
                new Class[]{Activity.class, String.class},
                void.class).isSupported) {
            return;
        }
        // A null activity, a null number or an empty number does nothing; the number is not
        // checked further, so any non-empty text becomes a tel: URI.
        if (activity != null && phoneNum != null
                && phoneNum.length() > 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phoneNum));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
