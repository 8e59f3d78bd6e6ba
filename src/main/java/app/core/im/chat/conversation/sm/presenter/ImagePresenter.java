/*
 * Turns a text string into a new outgoing chat message as an RxJava mapping step. The presenter's
 * ChatMediaSender fills a MessageBuilder with its parameters, and the text is set as both
 * textContent and supportText. The connection manager then builds and stores an SmMessageVo, and
 * the sender is attached to it. ChatMsgBase.convert turns the stored object into the returned view
 * object. Three patch checks let a hot patch replace the untyped entry, the typed entry or the
 * sender's step.
 */
package app.core.im.chat.conversation.sm.presenter;

import im.chat.sm.presenter.ChatSmPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.Objects;

import app.util.text.StringUtils2;
import app.chat.loader.ChatMediaSender;
import im.sdk.facade.ImFacade;
import app.im.message.build.MessageBuilder;
import app.util.impl.UtilRegistry;
import rx.functions.Func1;

@NBSInstrumented
public class ImagePresenter implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmPresenter repo;

    public ImagePresenter(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public Object call(Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58786, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a String throws ClassCastException; null passes on to the emptiness
        // check.
        String content = (String) value;
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 58785,
                new Class[]{String.class}, ChatMsgBase.class);
        ChatMsgBase message;
        if (innerProxy.isSupported) {
            message = (ChatMsgBase) innerProxy.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatMediaSender sender = this.repo.contactModel;
            // Throws NullPointerException if the presenter has no sender, before the text is
            // examined.
            Objects.requireNonNull(sender);
            PatchProxyResult senderProxy = PatchProxy.proxy(new Object[]{content}, sender, ChatMediaSender.changeQuickRedirect,
                    false, 58563, new Class[]{String.class}, ChatMsgBase.class);
            if (senderProxy.isSupported) {
                message = (ChatMsgBase) senderProxy.result;
            } else {
                // Builds and stores a message holding the given text
                SmMessageVo vo = null;
                if (!UtilRegistry.strings().isNullOrEmpty(content, false)) {
                    MessageBuilder builder = new MessageBuilder();
                    // fillParams runs before the text fields are set, so if it fills those fields
                    // the assignments below replace them.
                    sender.fillParams(builder);
                    // Type 1 (text) is the type buildMessageVo sets by default.
                    builder.textContent = content;
                    builder.supportText = content;
                    vo = ImFacade.getConnectionManager().buildSmMessage(builder, true);
                    // The sender is attached to the built object, so the row is first built
                    // without it.
                    StringUtils2.attachSender(vo, sender);
                }
                // For null or empty text vo is still null, so convert receives null; what this
                // step then emits depends on convert.
                message = ChatMsgBase.convert(vo);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // Returns the patched result if a patch handled the call, otherwise the converted message.
        return message;
    }
}
