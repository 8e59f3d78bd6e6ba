/*
 * An Rx filter predicate for service prompts. It lists stored messages of the prompt's own type
 * for the user given at construction, and it rejects the prompt when any of them carries the same
 * infoId. The ServicePromptManager argument is accepted but not kept.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class PromptExistsCheck implements Func1 {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final UserBaseVo user;

	public PromptExistsCheck(ServicePromptManager manager, UserBaseVo inputVo) {
		this.user = inputVo;
	}

	@Override
	public Object call(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58533, new Class[]{Object.class}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The emitted item must be a ChatMsgServicePrompt or the cast throws.
		Boolean notExist = checkExistInDb((ChatMsgServicePrompt) o);
		NBSRunnableInstrumentation.sufRunMethod(this);
		return notExist;
	}

	/**
	 * 最新的100条同类型消息中没有相同infoId的消息时返回true
	 */
	private Boolean checkExistInDb(ChatMsgServicePrompt prompt) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 58532, new Class[]{ChatMsgServicePrompt.class}, Boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The lookup uses the user id supplied at construction, not one taken from the prompt.
		List<MessageVo> vos = ImFacade.getSessionManager().listMessages(user.getUserId(), prompt.getType(), 100);
		// An empty list counts as no match, so the prompt is reported as new. Null entries are
		// skipped, and infoIds are compared with StringUtil.isEqual.
		if (!UtilRegistry.getCollectionUtil().isEmpty(vos)) {
			for (MessageVo temp : vos) {
				if (temp != null && UtilRegistry.getStringUtil().isEqual(temp.getInfoId(), prompt.getInfoId())) {
					// sufRunMethod is called before this early return too, so the pre and suf
					// hooks stay paired on every exit.
					NBSRunnableInstrumentation.sufRunMethod(this);
					return Boolean.FALSE;
				}
			}
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
		return Boolean.TRUE;
	}
}
