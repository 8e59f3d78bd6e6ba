/*
 * An RxJava map step that turns a typed string into a ChatMsgBase for sending. It builds an
 * ExtendedMessage from the send presenter's parameters, uses a fixed tip as content and summary,
 * stores the string as extend and sets type 12. The session manager then builds a MessageVo from
 * it, which goes through StringUtils2.handleCreatedMessage before conversion. A null string skips
 * building, so convert receives null. Three patch checks can replace the result at different
 * depths.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.util.interf.AppUtil;

import app.activity.tracker.StringRes2;
import app.chat.goods.ChatSendPresenter;
import app.im.message.build.ExtendedMessage;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import im.sdk.facade.ImFacade;

import rx.functions.Func1;

/**
 * 将文本打包成消息vo
 */
@NBSInstrumented
public class ParseTextFunc implements Func1<String, ChatMsgBase> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies the sendPresenter that fills the send parameters and takes part in post-processing.
     */
    public final ChatPresenter page;

    public ParseTextFunc(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public ChatMsgBase call(String s) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57710, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return (ChatMsgBase) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 57709, new Class[]{String.class}, ChatMsgBase.class);
        ChatMsgBase msgBase;
        if (typedResult.isSupported) {
            msgBase = (ChatMsgBase) typedResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSendPresenter sendPresenter = page.sendPresenter;
            // This check runs against the send presenter and its own redirect field. A patch here
            // replaces the whole build step but not the instrumentation around it.
            PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{s}, sendPresenter, ChatSendPresenter.changeQuickRedirect, false, 57450, new Class[]{String.class}, ChatMsgBase.class);
            if (parseResult.isSupported) {
                msgBase = (ChatMsgBase) parseResult.result;
            } else {
                // Stays null when s is null, so the result for null input is whatever
                // ChatMsgBase.convert returns for null.
                MessageVo messageVo = null;
                if (s != null) {
                    ExtendedMessage message = new ExtendedMessage();
                    // Base info is filled first, so the assignments below overwrite any send status,
                    // text, support text, extend or type it set.
                    sendPresenter.applySendParams(message);
                    message.sendStatus = 1;
                    AppUtil appUtil = UtilRegistry.getAppUtil();
                    int tipResId = StringRes2.modify_evaluation_message_content_supported;
                    // Content and summary both hold the same fixed tip string. In this method the
                    // typed text is carried only in extend.
                    message.textContent = appUtil.getStringById(tipResId);
                    message.supportText = UtilRegistry.getAppUtil().getStringById(tipResId);
                    message.extend = s;
                    message.type = 12;
                    messageVo = ImFacade.getSessionManager().buildMessage(message, true);
                    // Runs before conversion, so it receives the vo the session manager just
                    // built, together with the send presenter.
                    StringUtils2.handleCreatedMessage(messageVo, sendPresenter);
                }
                msgBase = ChatMsgBase.convert(messageVo);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return msgBase;
    }

}
