/*
 * Subscriber that announces a MessageVo to message listeners and then tells unread-count listeners
 * that the count changed. The completion and error callbacks are empty, so only onNext has an
 * effect.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.UnreadCountNotifier;

import rx.Subscriber;

/**
 * 通知消息接收及未读数变化
 *
 */
public class MsgCacheSubscriber extends Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handler argument is not kept.
     */
    public MsgCacheSubscriber(MsgCacheHandler handler) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60206, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageVo messageVo = (MessageVo) o;
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 60205, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners hear about the message before the unread-count change. Reordering these two
        // calls changes what they observe in between.
        MessageNotifier.getInstance().notifyReceived(messageVo);
        UnreadCountNotifier.getInstance().notifyChanged();
    }
}
