/*
 * Answers the Flutter kit's MessageDelegate with unread message data from PushMessageUtils: the
 * total unread count and whether an unread red dot exists. Each method first lets a patch supply
 * the answer.
 */
package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.zzbuzkit.interfaces.MessageDelegate;

import app.im.chat.support.PushMessageUtils;

public class UnreadMessageDelegate implements MessageDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UnreadMessageDelegate() {
    }

    @Override
    public int getUnreadMessageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 221,
                new Class[0], int.class);
        if (result.isSupported) {
            // A patched result must be a non-null Integer, because it is unboxed to int here.
            return (Integer) result.result;
        }
        return PushMessageUtils.getTotalUnreadCount();
    }

    @Override
    public boolean hasUnreadMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 222,
                new Class[0], boolean.class);
        if (result.isSupported) {
            // A patched result must be a non-null Boolean, because it is unboxed here.
            return (Boolean) result.result;
        }
        return PushMessageUtils.hasUnreadRedDot();
    }
}
