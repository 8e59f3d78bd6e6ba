package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.respmsg.ResetUnreadNotifyRespVo;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import app.im.db.manager.ContactsCache;
import im.notify.dispatch.UnreadCountNotifier;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.listener.BaseMsgListener;

/**
 * Unread-count reset notify of a conversation (read on another device): the contact takes the
 * server's unread count and the unread listeners are told.
 */
public class ResetUnreadHandler extends BaseMsgListener {
    public volatile static ResetUnreadHandler instance;

    public static ResetUnreadHandler getInstance() {
        if (instance == null) {
            synchronized (ResetUnreadHandler.class) {
                if (instance == null) {
                    instance = new ResetUnreadHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.ZZ_RESET_UNREAD_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        ResetUnreadNotifyRespVo respVo = (ResetUnreadNotifyRespVo) baseRespDataVo;
        if (respVo == null) {
            return true;
        }
        ZLog.debug("receive reset unread notify");
        ContactsVo contactsVo = ContactsCache.getInstance().queryContactByUid(respVo.getContactUid());
        if (contactsVo != null) {
            contactsVo.setUnreadCount(respVo.getUnreadCount());
            ContactsCache.getInstance().refreshContact(contactsVo, true);
        }
        UnreadCountNotifier.getInstance().notifyChanged();
        return true;
    }

    @Override
    public void onError(IException e) {
    }
}
