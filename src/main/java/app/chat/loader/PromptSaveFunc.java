/*
 * An Rx map step that writes a service prompt to the session store through
 * saveMessage(prompt.generate(), false, true). It then passes the same prompt object on, so
 * downstream subscribers receive it after it is stored. The ServicePromptManager constructor
 * argument is not stored.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import im.sdk.facade.ImFacade;

import rx.functions.Func1;

@NBSInstrumented
public class PromptSaveFunc implements Func1 {
	public static ChangeQuickRedirect changeQuickRedirect;

	public PromptSaveFunc(ServicePromptManager servicePromptManager) {
	}

	@Override
	public Object call(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58531, new Class[]{Object.class}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The emitted item must be a ChatMsgServicePrompt. A patch on either method can return a
		// different object.
		ChatMsgServicePrompt prompt = onPromptLoadSucceed((ChatMsgServicePrompt) o);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return prompt;
	}

	/**
	 * 入库
	 */
	private ChatMsgServicePrompt onPromptLoadSucceed(ChatMsgServicePrompt prompt) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 58530, new Class[]{ChatMsgServicePrompt.class}, ChatMsgServicePrompt.class);
		if (result.isSupported) {
			return (ChatMsgServicePrompt) result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The prompt is returned only after saveMessage returns, on whatever scheduler runs this
		// map.
		ImFacade.getSessionManager().saveMessage(prompt.generate(), false, true);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return prompt;
	}
}
