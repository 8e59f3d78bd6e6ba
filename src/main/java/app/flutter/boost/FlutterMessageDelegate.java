/*
 * Default MessageDelegate that initialize installs when the config has none; it ignores its
 * initializer and always reports zero unread messages and no unread message.
 */
package app.flutter.boost;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.flutter.zzbuzkit.interfaces.MessageDelegate;

public class FlutterMessageDelegate implements MessageDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlutterMessageDelegate(FlutterInitializer initializer) {
    }

    @Override
    public int getUnreadMessageCount() {
        return 0;
    }

    @Override
    public boolean hasUnreadMessage() {
        return false;
    }
}
