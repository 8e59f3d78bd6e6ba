/*
 * Last step of the order-message pipeline, called on the main thread once MsgSaveFunc has stored
 * the message. It notifies message listeners and then refreshes unread counts. Completion and
 * errors are ignored, so a failed save produces no notification.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.UnreadCountNotifier;

import rx.Subscriber;

/**
 * 消息保存完毕后，触发通知
 *
 */
public class MsgSaveSubscriber extends Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handler argument is ignored.
     */
    public MsgSaveSubscriber(OrderMsgInChatHandler handler) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60180, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageVo messageVo = (MessageVo) o;
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 60179, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners receive the object returned by MsgSaveFunc, which is the message that was
        // stored.
        MessageNotifier.getInstance().notifyReceived(messageVo);
        UnreadCountNotifier.getInstance().notifyChanged();
    }
}
