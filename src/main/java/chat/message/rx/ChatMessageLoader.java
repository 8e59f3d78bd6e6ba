/*
 * Turns a text string into a sent chat message for an Rx chain. It fills a MessageBuilder from the
 * send model and has the session manager build the message. It then hands the message to the model
 * and returns it to the next stage.
 */
package chat.message.rx;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import app.im.message.build.MessageBuilder;
import app.util.impl.UtilRegistry;

import rx.functions.Func1;

/**
 * @Description 组装聊天信息
 */
public class ChatMessageLoader implements Func1<String, MessageVo> {

    public final SendMsgBaseModel model;

    public ChatMessageLoader(SendMsgBaseModel sendRouter) {
        this.model = sendRouter;
    }

    @Override
    public MessageVo call(String msgStr) {
        // When the string utility reports the text as null or empty, null is returned and nothing
        // is built or sent.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(msgStr, false)) return null;
        MessageBuilder builder = new MessageBuilder();
        SendMsgBaseModel.applyModelTo(model, builder);
        builder.sendStatus = 1;
        builder.textContent = msgStr;
        builder.supportText = msgStr;
        MessageVo newMsg = ImFacade.getSessionManager().buildMessage(builder, true);
        model.sendMessageVo(newMsg);
        return newMsg;
    }
}
