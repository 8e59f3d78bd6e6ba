/*
 * The final Rx subscriber for the trade guide chain. Each emitted TradeGuideMsg is passed to the
 * listener's onRespSuccess, and completion and errors are not reported. The RecentPromptManager
 * argument is not kept.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import app.im.chat.poke.TradeGuideMsg;
import rx.Subscriber;

/**
 * 结果回调
 */
public class ResultSubscriber extends Subscriber {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final IProxyListener listener;

	public ResultSubscriber(RecentPromptManager manager, IProxyListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onNext(Object tradeGuideMsg) {
		if (PatchProxy.proxy(new Object[]{tradeGuideMsg}, this, changeQuickRedirect, false, 58522, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The emitted item must be a TradeGuideMsg or the cast throws.
		onNextReal((TradeGuideMsg) tradeGuideMsg);
	}

	public void onNextReal(TradeGuideMsg tradeGuideMsg) {
		if (PatchProxy.proxy(new Object[]{tradeGuideMsg}, this, changeQuickRedirect, false, 58521, new Class[]{TradeGuideMsg.class}, Void.TYPE).isSupported) {
			return;
		}
		// The listener is invoked on whichever thread emits the item.
		listener.onRespSuccess(tradeGuideMsg);
	}
}
