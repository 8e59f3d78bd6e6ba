package im.proxy.contract;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.im.message.build.MessageBuilder;

import java.util.List;

/**
 * Contract for building, storing, paging and counting chat messages. Subclasses supply the
 * storage.
 */
public abstract class MessageProxy implements IProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MessageProxy() {
        final String TAG = getClass().getSimpleName();
    }


    /**
     * Only the single build takes useQueue; the batch form has no such flag.
     */
    public abstract MessageVo buildMessage(MessageBuilder builder, boolean useQueue);
    public abstract List<MessageVo> buildMessages(List<MessageBuilder> builders);

    public abstract MessageVo findMessage(long messageId);



    public abstract void loadMessages(long sessionId, IProxyListener<List<MessageVo>> listener);

    public abstract void loadMessagesAround(long sessionId, long centerMessageId, int limit, IProxyListener<List<MessageVo>> listener);

    /**
     * Takes a row offset, while listMessagesPage takes a page index. Passing one where the other
     * is expected reads the wrong rows.
     */
    public abstract List<MessageVo> listMessages(long sessionId, int offset, int pageSize);

    public abstract List<MessageVo> listMessagesPage(long sessionId, int pageIndex, int pageSize);



    public abstract MessageVo saveMessage(MessageVo message, boolean isSelf, boolean needNotify);

    public abstract void setMessageStatus(long messageId, int status);

    public abstract void deleteMessage(long messageId);

    public abstract void deleteMessagesRange(long sessionId, long anchorMessageId);

    public abstract boolean hasMessages(long sessionId);

    /**
     * The count is delivered as a Long through the listener.
     */
    public abstract void countMessages(long sessionId, IProxyListener<Long> listener);

    public abstract void markMessagesRead(long sessionId);

    public abstract boolean hasUnreadMessages(long sessionId, int contactType);

    /** The stored message with this client id, or null. Same as findMessage. */
    public MessageVo getMessage(long clientId) {
        return findMessage(clientId);
    }

    /**
     * The newest messages of one type with this contact, at most limit (20 when limit is 0 or
     * less). Same as listMessages.
     */
    public List<MessageVo> queryMessages(long contactUid, int type, int limit) {
        return listMessages(contactUid, type, limit);
    }

    /** Whether any stored message of this type exists with this contact. Same as hasUnreadMessages. */
    public boolean containsMessageType(long contactUid, int type) {
        return hasUnreadMessages(contactUid, type);
    }
}
