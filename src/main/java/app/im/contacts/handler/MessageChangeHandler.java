/*
 * Contacts handler that ties a message-change listener to its start and stop lifecycle. Start adds
 * the listener to the shared MessageListenerRegistry singleton and stop removes it, so each start
 * should be paired with a stop before the handler is dropped. Every callback on the listener has
 * an empty body. dismissNotice asks CommonHttpContactsManager to fetch special users, handing it
 * the host activity's cancellable.
 */
package app.im.contacts.handler;

import androidx.annotation.Nullable;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.center.instantnotify.IMessageChanged;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.im.contacts.special.CommonHttpContactsManager;
import im.unread.dispatch.MessageListenerRegistry;

import java.util.List;

public class MessageChangeHandler extends BaseContactsHandler {

    /**
     * Kept in a field so that stop removes the very same object that start added.
     */
    public IMessageChanged listener = new IMessageChanged() {
        @Override
        public void onSystemMessageChanged(int newCount, int displayCount, SystemMessageVo vo, String firstContent, String lastContent, String raw1, String raw2) {
        }

        @Override
        public void onLeftMessageChanged(int leftCount, int unReadCount, String displayNum) {
        }

        @Override
        public void onPrivateMessageChanged(int newCount, int displayCount, ChatMsgBase vo) {
        }

        @Override
        public void onPraiseMsgChanged(int newCount, int displayCount, String displayNum) {
        }

        @Override
        public void onCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> data) {
        }
    };

    public MessageChangeHandler(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        super(presenter, view);
    }


    //region listener
    @Override
    public void start() {
        MessageListenerRegistry.getInstance().addListener(listener);
    }

    //endregion

    //region release

    @Override
    public void release() {

    }

    @Override
    public void stop() {
        // Called from stop rather than release, because release here does nothing and would leave
        // the listener in the registry.
        MessageListenerRegistry.getInstance().removeListener(listener);
    }

    //endregion

    //region special user notice

    public void dismissNotice() {
        // The cancellable may be null when the view is missing or its host is not a BaseActivity.
        CommonHttpContactsManager.instance.fetchSpecialUsers(getCancellable3());
    }

    //endregion
}
