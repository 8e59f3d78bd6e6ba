/*
 * An Rx filter predicate that returns true only for a message whose target uid has not yet been
 * prompted. It answers false when the uid is already in RecentPromptManager's shared cache, or
 * when listMessages(uid, 993, 10) returns a non-empty list. The first check also records the uid,
 * so later messages for the same uid are rejected. A patch on this class, or either of two patch
 * points on RecentPromptManager, can supply the answer instead.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.common.utils.LruHashMap;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class PromptDedupFilter implements Func1 {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final RecentPromptManager promptManager;

	public PromptDedupFilter(RecentPromptManager recentPromptManager) {
		this.promptManager = recentPromptManager;
	}

	@Override
	public Object call(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58526, new Class[]{Object.class}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The input must be a ChatMsgBase; the returned Boolean is the inverse of whether a prompt
		// was already displayed.
		Boolean notShown = callReal((ChatMsgBase) o);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return notShown;
	}

	/**
	 * 本地去重
	 */
	private Boolean callReal(ChatMsgBase msgBase) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58525, new Class[]{ChatMsgBase.class}, Boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		boolean displayed;
		// Two RecentPromptManager patch points are tried in order, a static one and then an
		// instance one. Either can decide displayed and bypass the cache entirely.
		PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{promptManager, msgBase}, null, RecentPromptManager.changeQuickRedirect, true, 58512, new Class[]{RecentPromptManager.class, ChatMsgBase.class}, Boolean.TYPE);
		if (staticResult.isSupported) {
			displayed = (Boolean) staticResult.result;
		} else {
			PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{msgBase}, promptManager, RecentPromptManager.changeQuickRedirect, false, 58504, new Class[]{ChatMsgBase.class}, Boolean.TYPE);
			if (instanceResult.isSupported) {
				displayed = (Boolean) instanceResult.result;
			} else {
				LruHashMap cache = RecentPromptManager.promptCache;
				boolean cached;
				// 每个对方uid只记一次
				synchronized (cache) {
					// The check and the insert happen under the cache's lock, so two threads
					// filtering the same uid cannot both see it as new. Example: the first message
					// for uid 42 is not cached, so it is stored; a second message finds "1", so
					// displayed is true and the filter returns false.
					if ("1".equals(cache.getValue(String.valueOf(msgBase.getTargetUid())))) {
						cached = true;
					} else {
						cache.putValue(String.valueOf(msgBase.getTargetUid()), "1");
						cached = false;
					}
				}
				// A cache hit skips the database query. On a miss, the uid has already been
				// stored, even if the query then finds an existing message.
				displayed = cached || !UtilExport.ARRAY.isEmpty(ImFacade.getSessionManager().listMessages(msgBase.getTargetUid(), 993, 10));
			}
		}
		Boolean notShown = !displayed;
		NBSRunnableInstrumentation.sufRunMethod(this);
		return notShown;
	}
}
