/*
 * Map step of the poke-status pipeline, run on an io thread. It finds the stored poke whose pokeId
 * matches the notification, sets its read flag from the notified status and saves it again. The
 * updated PokeSendMsg, or null when nothing matched, goes on to PokeSendReadStatusAction.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatPokeSendMsgStatusChangedNotifyVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.im.chat.poke.PokeSendMsg;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class PokeStatusFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeStatusFunc(PokeMsgStatusHandler handler) {
    }

    @Override
    public Object call(Object o) {
        // A patch replacing the whole call returns its value before any instrumentation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60194, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatPokeSendMsgStatusChangedNotifyVo vo = (ChatPokeSendMsgStatusChangedNotifyVo) o;
        PatchProxyResult statusResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60193, new Class[]{ChatPokeSendMsgStatusChangedNotifyVo.class}, PokeSendMsg.class);
        // pokeMsg stays null unless a stored message matches and converts, and a null is what the
        // next action skips.
        PokeSendMsg pokeMsg = null;
        if (statusResult.isSupported) {
            pokeMsg = (PokeSendMsg) statusResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Messages are queried for the poke sender's uid, with the arguments 997 and 20 passed
            // as written. A null list leaves pokeMsg null.
            List<MessageVo> messageVos = ImFacade.getSessionManager().queryMessages(vo.getPokeSenderUid(), 997, 20);
            if (null != messageVos) {
                MessageVo messageVo;
                // The list is scanned from its last index down to 0, so when several messages
                // share the pokeId, the one nearest the end of the list wins.
                for (int index = messageVos.size() - 1; index >= 0; index--) {
                    messageVo = messageVos.get(index);
                    if (messageVo == null) {
                        continue;
                    }
                    // Only pokeId decides the match, and null entries are skipped above.
                    if (UtilRegistry.getStringUtil().isEqual(vo.getPokeId(), messageVo.getPokeId())) {
                        pokeMsg = PokeSendMsg.fromChatMsg(ChatMsgBase.convert(messageVo));
                        if (null != pokeMsg) {
                            // A read status of 1 sets pokeRead to true, and any other value, such
                            // as 0 or 2, sets it to false.
                            pokeMsg.pokeRead = 1 == vo.getReadStatus() ? true : false;
                            // The updated poke is regenerated into a MessageVo and saved with both
                            // flags false.
                            ImFacade.getSessionManager().saveMessage(pokeMsg.generate(), false, false);
                        }
                        // The scan stops at the first pokeId match even when the conversion
                        // returned null, so older matches are never tried.
                        break;
                    }
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        // Closes the outer instrumentation pair on both the patched and the unpatched branch.
        NBSRunnableInstrumentation.sufRunMethod(this);
        return pokeMsg;
    }
}
