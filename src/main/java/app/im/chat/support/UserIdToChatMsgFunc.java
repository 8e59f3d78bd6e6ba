/*
 * Rx function that turns a Long user id into a placeholder chat message: it asks the core manager
 * for that user's info, then returns a ChatMsgText wrapping a new empty MessageVo with only the
 * user id set. Both the raw call and the typed callback are offered to the hot-patch proxy first,
 * whose result replaces the normal one when supported.
 */
package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;

import rx.functions.Func1;

import im.sdk.facade.ImFacade;

@NBSInstrumented
public class UserIdToChatMsgFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object call(Object result) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result},this,changeQuickRedirect,false,60596,new Class[]{Object.class},Object.class);
        if(proxyResult.isSupported){
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The input must be a Long; any other type throws ClassCastException here.
        ChatMsgBase msg = callback((Long)result);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return msg;
    }
    private ChatMsgBase callback(Long userId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{userId},this,changeQuickRedirect,false,60595,new Class[]{Long.class},ChatMsgBase.class);
        if(proxyResult.isSupported){
            return (ChatMsgBase)proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The request is fired with 3 and a null third argument, and its reply is not awaited, so
        // the returned message carries no user info from it.
        ImFacade.getCoreManager().requestUserInfo(userId, 3, null);
        // The message is built from a fresh MessageVo, so every field but the user id keeps the
        // vo's defaults.
        ChatMsgBase msg = new ChatMsgText(new MessageVo());
        msg.setUserId(userId);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return msg;
    }
}
