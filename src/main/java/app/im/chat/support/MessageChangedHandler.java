package app.im.chat.support;

import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener;

import app.log.ZLog;
import im.proxy.contract.ContactProxy;
import im.sdk.facade.ImFacade;

/**
 * Keeps the private-message count of the message center ("zz004_local") equal to the IM session's
 * unread total: LoginInfo registers it with the IM unread-count notifier for a signed-in session.
 */
public class MessageChangedHandler implements IImUnreadCountListener {

    @Override
    public void onChanged() {
        syncPrivateUnread();
    }

    /** Copies the IM unread total into the private-message count. */
    public static void syncPrivateUnread() {
        try {
            ContactProxy contacts = ImFacade.getCoreManager();
            if (contacts != null) {
                PushMessageUtils.setUnreadCount("zz004_local", contacts.getUnreadTotal());
            }
        } catch (Exception e) {
            ZLog.traceError("MessageChangedHandler.syncPrivateUnread", e);
        }
    }
}
