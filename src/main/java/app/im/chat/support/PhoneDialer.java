/*
 * Opens the system dialer with the number filled in; ACTION_DIAL leaves placing the call to the
 * user.
 */
package app.im.chat.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Class description：拨打电话
 * <p>
 */
public class PhoneDialer {
    /**
     * 拨打电话。
     *
     * @param activity    当前上下文
     * @param phoneNumber 电话号码
     */
    public static void dialPhone(Activity activity, String phoneNumber) {
        // A null activity, or a null or empty number, returns without doing anything.
        if (activity == null || phoneNumber == null || phoneNumber.length() <= 0) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // On a device with no dialer app, startActivity throws ActivityNotFoundException,
            // which is printed and otherwise ignored.
            ignored.printStackTrace();
        }
    }
}
