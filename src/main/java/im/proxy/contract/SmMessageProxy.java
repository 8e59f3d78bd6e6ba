/*
 * Abstract contract for SM messages. Messages are built from MessageBuilder singly or in a batch,
 * paged per conversation below an upper-bound message id, found, saved, given a new status,
 * deleted from a minimum id, and counted. Paging and counting answer asynchronously through
 * IProxyListener, while the other calls return directly.
 */
package im.proxy.contract;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

import app.im.message.build.MessageBuilder;

import java.util.List;

public abstract class SmMessageProxy implements IProxy {
    /**
     * Static Robust hot-fix hook shared by every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SmMessageProxy() {
        final String TAG = getClass().getSimpleName();
    }

    public abstract SmMessageVo buildSmMessage(MessageBuilder builder, boolean useQueue);

    public abstract List<SmMessageVo> buildSmMessages(List<MessageBuilder> builders);


    public abstract void loadSmMessages(long conversationId, long conversationCreateTime,long upperBoundMessageId, int count, IProxyListener<List<SmMessageVo>> listener);

    public abstract SmMessageVo findSmMessage(long messageId);

    public abstract SmMessageVo saveSmMessage(SmMessageVo message, boolean isMine, boolean isAlreadySentToServer);

    public abstract void setSmMessageStatus(long messageId, int status);

    public abstract void deleteSmMessages(long conversationId, long minimumMessageId);

    public abstract void countSmMessages(long conversationId, long upperBoundMessageId, IProxyListener<Long> listener);

}
