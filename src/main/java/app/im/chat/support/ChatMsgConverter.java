/*
 * Turns a batch of chat adapter items into message records as an Rx mapping step, and saves each
 * record through the session manager as soon as it is produced.
 */
package app.im.chat.support;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

import im.sdk.facade.ImFacade;
import rx.functions.Func1;

/**
 * Class description：消息转换器
 * <p>
 */
public class ChatMsgConverter implements Func1<List<ChatMsgBase>, List<MessageVo>> {

    @Override
    public List<MessageVo> call(List<ChatMsgBase> chatMsgBases) {
        List<MessageVo> messageVos = new ArrayList<>();
        for (ChatMsgBase chatMsg : chatMsgBases) {
            MessageVo vo = chatMsg.generate();
            messageVos.add(vo);
            // Saving happens inside the loop, so records produced before a failing item are
            // already stored; both flags are passed as false.
            ImFacade.getSessionManager().saveMessage(vo, false, false);
        }
        return messageVos;
    }
}
