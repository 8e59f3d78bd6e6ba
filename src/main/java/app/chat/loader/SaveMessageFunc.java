/*
 * An Rx map step that stores a TradeGuideMsg through saveMessage(msg.generate(), true, true) and
 * then returns the same message, so the chain continues with it once it is stored. Compared with
 * PromptSaveFunc, it handles TradeGuideMsg and passes true rather than false as the first
 * saveMessage flag.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.im.chat.poke.TradeGuideMsg;
import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class SaveMessageFunc implements Func1 {
	public static ChangeQuickRedirect changeQuickRedirect;

	public SaveMessageFunc(RecentPromptManager recentPromptManager) {
	}

	@Override
	public Object call(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58524, new Class[]{Object.class}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The emitted item must be a TradeGuideMsg or the cast throws.
		TradeGuideMsg msg = saveToDb((TradeGuideMsg) o);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return msg;
	}

	/**
	 * 入库
	 */
	private TradeGuideMsg saveToDb(TradeGuideMsg msg) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 58523, new Class[]{TradeGuideMsg.class}, TradeGuideMsg.class);
		if (result.isSupported) {
			return (TradeGuideMsg) result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The message is returned after saveMessage returns, on whatever scheduler runs this map.
		ImFacade.getSessionManager().saveMessage(msg.generate(), true, true);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return msg;
	}
}
