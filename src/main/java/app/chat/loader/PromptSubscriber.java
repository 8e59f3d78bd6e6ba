/*
 * The final Rx subscriber for the service prompt chain. Each emitted ChatMsgServicePrompt is
 * forwarded to the listener's onRespSuccess, while completion and errors produce no callback.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import rx.Subscriber;

/**
 * 结果回调
 */
public class PromptSubscriber extends Subscriber {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final IProxyListener listener;

	public PromptSubscriber(ServicePromptManager manager, IProxyListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onNext(Object msg) {
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58529, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		onNextReal((ChatMsgServicePrompt) msg);
	}

	public void onNextReal(ChatMsgServicePrompt msg) {
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58528, new Class[]{ChatMsgServicePrompt.class}, Void.TYPE).isSupported) {
			return;
		}
		// The listener is called directly on whichever thread delivers onNext, so it has to be
		// non-null.
		listener.onRespSuccess(msg);
	}
}
