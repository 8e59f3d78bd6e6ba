/*
 * Rx subscriber at the end of the prompt chain: each emitted ChatMsgServicePrompt goes to the
 * stored listener as a success. Completion and errors are ignored, so a failed chain produces no
 * callback.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

public class PromptSubscriber extends rx.Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * onNext calls it without a null check, unlike ConvertingListener's delegate.
     */
    public final IProxyListener listener;
    public PromptSubscriber(ChatDefaultPresenter presenter, IProxyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57422, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgServicePrompt t = (ChatMsgServicePrompt) o;
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 57421, new Class[]{ChatMsgServicePrompt.class}, Void.TYPE).isSupported) {
            return;
        }
        listener.onRespSuccess(t);
    }

    /**
     * Nothing happens on completion; the listener only ever receives onRespSuccess.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
