/*
 * An Rx action that, when invoked, asks the connection manager to load stored messages for one
 * chat, passing the fixed value 20. The chat is identified by target uid, sub uid and client id.
 * The result goes to a ChatQueryListener built around this action, whose public fields carry the
 * manager and the callback.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

/**
 * 加载消息列表的动作
 */
@NBSInstrumented
public class LoadMessagesAction implements Action1 {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ChatMessageManager manager;
	public final long targetUid, smSonUid, clientId;
	public final IProxyListener callback;

	public LoadMessagesAction(ChatMessageManager manager, long userId, long smSonUid, long clientId,
			IProxyListener callback) {
		this.manager = manager;
		this.targetUid = userId;
		this.smSonUid = smSonUid;
		this.clientId = clientId;
		this.callback = callback;
	}

	@Override
	public void call(Object o) {
		if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58482, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The emitted value must be an Integer, or this cast throws ClassCastException.
		load((Integer) o);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	private void load(Integer integer) {
		if (PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 58481, new Class[]{Integer.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The instrumentation hooks wrap this call as well as the outer call, so they run nested
		// once per emission.
		ImFacade.getConnectionManager().loadSmMessages(targetUid, smSonUid, clientId, 20, new ChatQueryListener(this));
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
