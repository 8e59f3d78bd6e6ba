/*
 * Resends a chat message as an RxJava mapping step. The call takes a ChatMsgBase and stamps it
 * with the current time and status 1. It copies those values into the stored SmMessageVo found by
 * the message's client id, then asks the presenter's ChatMediaSender to send that id. It returns
 * the same message object. Three nested patch checks let a hot patch replace the untyped entry,
 * the typed entry or the sender's own step; a patched result is returned in place of the message.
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

import app.chat.loader.ChatMediaSender;
import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class ActionDialog implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The presenter is read for its contactModel on every call, so a sender swapped on the
     * presenter takes effect at once.
     */
    public final ChatSmPresenter repo;

    public ActionDialog(ChatSmPresenter presenter) {
        this.repo = presenter;
    }

    @Override
    public Object call(Object value) {
        // If a patch handles the untyped entry, its result is returned and none of the work below
        // runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58812, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value of another type throws ClassCastException here. Null passes and is returned
        // unchanged, because the resend branch below requires a non-null message.
        ChatMsgBase message = (ChatMsgBase) value;
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 58811,
                new Class[]{ChatMsgBase.class}, ChatMsgBase.class);
        if (innerProxy.isSupported) {
            message = (ChatMsgBase) innerProxy.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatMediaSender sender = this.repo.contactModel;
            // Throws NullPointerException when the presenter has no sender, even for a null
            // message, since this check comes before the null test.
            Objects.requireNonNull(sender);
            PatchProxyResult senderProxy = PatchProxy.proxy(new Object[]{message}, sender, ChatMediaSender.changeQuickRedirect,
                    false, 58562, new Class[]{ChatMsgBase.class}, ChatMsgBase.class);
            if (senderProxy.isSupported) {
                message = (ChatMsgBase) senderProxy.result;
            } else if (message != null) {
                // Marks the message as sending, persists the state and sends it again
                long clientId = message.getClientId();
                // The time is set before the lookup so the stored row receives this new timestamp.
                message.setTime(System.currentTimeMillis());
                message.setSendStatus(1);
                // If no stored row exists for the client id, the in-memory message is still
                // updated and sent; only the save is skipped.
                SmMessageVo vo = ImFacade.getConnectionManager().findSmMessage(clientId);
                if (vo != null) {
                    vo.setSendStatus(message.getSendStatus());
                    vo.setTimestamp(message.getTime());
                    ImFacade.getConnectionManager().saveSmMessage(vo, true, true);
                }
                // Sending comes after the save, so the stored row already holds the new status and
                // time when the send for this id starts.
                sender.sendMessage(clientId);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // This is the same object passed in, now mutated, unless a patch returned another.
        return message;
    }
}
