/*
 * Receives a built MessageVo, converts it with ChatMsgBase.convert and reports the result to the
 * send model; ErrorAction covers the failing path with null.
 */
package chat.message.rx;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Action1;

/**
 * @Description 将MessageVo转换后回调给发送模型
 */
public class MessageConvertAction implements Action1<MessageVo> {

    public final SendMsgBaseModel model;

    public MessageConvertAction(SendMsgBaseModel sendRouter) {
        this.model = sendRouter;
    }

    @Override
    public void call(MessageVo messageVo) {
        SendMsgBaseModel.notifyMsgResult(model, ChatMsgBase.convert(messageVo));
    }
}
