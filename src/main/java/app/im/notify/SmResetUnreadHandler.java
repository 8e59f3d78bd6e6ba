package app.im.notify;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.api.sm.SmResetUnreadNotifyRespVo;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import app.im.db.manager.ContactsCache;
import im.notify.dispatch.UnreadCountNotifier;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.listener.BaseMsgListener;

/**
 * Unread-count reset notify of a son-account (sm) conversation: the mother uid's contact takes the
 * server's unread count and the unread listeners are told.
 */
public class SmResetUnreadHandler extends BaseMsgListener {
    public volatile static SmResetUnreadHandler instance;

    public static SmResetUnreadHandler getInstance() {
        if (instance == null) {
            synchronized (SmResetUnreadHandler.class) {
                if (instance == null) {
                    instance = new SmResetUnreadHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.SM_RESET_UNREAD_NOTIFY;
    }

    @Override
    public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
        SmResetUnreadNotifyRespVo respVo = (SmResetUnreadNotifyRespVo) baseRespDataVo;
        if (respVo == null) {
            return true;
        }
        ZLog.debug("receive sm reset unread notify");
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
