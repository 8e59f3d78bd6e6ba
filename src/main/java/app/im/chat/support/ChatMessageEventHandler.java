package app.im.chat.support;

import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

/**
 * Listens to the IM conversations of a signed-in session (registered by LoginInfo): a conversation
 * that appears, changes or is deleted changes the unread total, so the private-message count is
 * read again.
 */
public class ChatMessageEventHandler implements IImContactsListener {

    @Override
    public void onNew(ContactsVo contactsVo) {
        MessageChangedHandler.syncPrivateUnread();
    }

    @Override
    public void onUpdate(ContactsVo contactsVo) {
        MessageChangedHandler.syncPrivateUnread();
    }

    @Override
    public void onDelete(ContactsVo contactsVo) {
        MessageChangedHandler.syncPrivateUnread();
    }
}
