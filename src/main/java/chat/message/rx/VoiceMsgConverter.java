/*
 * Rx map step that turns a VoiceStatusMessage into a ChatMsgBase and sends the message through the
 * shared SendMsgBaseModel as a side effect. It builds the MessageVo with the session manager and
 * converts it. For a voice message with status type 101, it compares the message with the first
 * item queryMessages returns for the same target. A matching client id causes the voice to be
 * flagged, regenerated and saved before sending. The converted value goes to the downstream
 * subscriber.
 */
package chat.message.rx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;

import app.im.message.build.VoiceStatusMessage;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class VoiceMsgConverter implements Func1 {
    public final SendMsgBaseModel model;

    public VoiceMsgConverter(SendMsgBaseModel model) {
        this.model = model;
    }

    @Override
    public Object call(Object param) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59941, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        VoiceStatusMessage message = (VoiceStatusMessage) param;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 59940, new Class[]{VoiceStatusMessage.class}, ChatMsgBase.class);
        ChatMsgBase convert;
        if (innerResult.isSupported) {
            convert = (ChatMsgBase) innerResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            MessageVo vo = ImFacade.getSessionManager().buildMessage(message, true);
            convert = ChatMsgBase.convert(vo);
            ChatMsgVoice voice = ChatMsgVoice.check(convert);
            // voice may be null when check rejects the converted message; the null test skips the
            // history lookup in that case.
            if (voice != null && 101 == voice.getStatusType()) {
                List<MessageVo> bsMessageVos = ImFacade.getSessionManager().queryMessages(voice.getTargetUid(), 9, 1);
                List<MessageVo> lastMsg = bsMessageVos;
                ChatMsgVoice check = ChatMsgVoice.check(ChatMsgBase.convert(UtilRegistry.getCollectionUtil().getItem(lastMsg, 0)));
                ChatMsgVoice lastChatMsgVoice = check;
                // The flag is set only when the first queried message is a voice whose client id
                // equals this one's.
                if (lastChatMsgVoice != null && voice.getClientId() == lastChatMsgVoice.getClientId()) {
                    voice.setFirstNoPermission(true);
                    MessageVo messageVo = voice.generate();
                    ImFacade.getSessionManager().saveMessage(messageVo, false, false);
                    // vo is replaced by the regenerated message, so sendMessageVo sends the
                    // flagged version; convert still holds the value converted before the
                    // replacement.
                    vo = messageVo;
                }
            }
            this.model.sendMessageVo(vo);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return convert;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
