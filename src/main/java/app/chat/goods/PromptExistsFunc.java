/*
 * Rx function that decides whether a service prompt is new for a user. It lists that user's stored
 * messages of the prompt's type and returns false if any has the same info id. It returns true
 * otherwise, including when the list is empty. The user comes from the constructor, and the
 * presenter argument is discarded.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import java.util.List;

import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class PromptExistsFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final UserBaseVo user;

    /**
     * Only the user is kept; getUserId is read on each call, so the user cannot be null.
     */
    public PromptExistsFunc(ChatDefaultPresenter presenter, UserBaseVo user) {
        this.user = user;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult pageJumpProxyResult11 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57426, new Class[]{Object.class}, Object.class);
        if (pageJumpProxyResult11.isSupported) {
            return pageJumpProxyResult11.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatMsgServicePrompt prompt = (ChatMsgServicePrompt) o;
        PatchProxyResult pageJumpProxyResult12 = PatchProxy.proxy(new Object[]{prompt}, this, changeQuickRedirect, false, 57425, new Class[]{ChatMsgServicePrompt.class}, Boolean.class);
        Boolean tmpRet11;
        if (pageJumpProxyResult12.isSupported) {
            tmpRet11 = (Boolean) pageJumpProxyResult12.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The prompt's own type selects which stored messages are compared, with 100 passed as
            // the last argument.
            List<MessageVo> vos = ImFacade.getSessionManager().listMessages(
                    user.getUserId(),
                    prompt.getType(),
                    100);
            // An empty list means the prompt is new, so true is returned at once.
            if (UtilRegistry.getCollectionUtil().isEmpty(vos)) {
                tmpRet11 = true;
                NBSRunnableInstrumentation.sufRunMethod(this);
                // Both preRunMethod calls are balanced before this early return.
                NBSRunnableInstrumentation.sufRunMethod(this);
                return tmpRet11;
            }
            for (MessageVo vo : vos) {
                // Null entries are skipped rather than treated as a match.
                if (vo != null) {
                    // Matching uses the info id alone, so a stored message with the same info id
                    // but different content still returns false.
                    if (UtilRegistry.getStringUtil().isEqual(
                            vo.getInfoId(),
                            prompt.getInfoId())) {
                        tmpRet11 = false;
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return tmpRet11;
                    }
                }
            }
            tmpRet11 = true;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return tmpRet11;
    }
}
