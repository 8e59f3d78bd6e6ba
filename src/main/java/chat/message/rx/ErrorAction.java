/*
 * On an error in the send chain, reports a null result to the send model in place of a converted
 * message.
 */
package chat.message.rx;

import rx.functions.Action1;

/**
 * @Description 发送消息错误的回调
 */
public class ErrorAction implements Action1<Throwable> {

    public final SendMsgBaseModel model;

    public ErrorAction(SendMsgBaseModel sendRouter) {
        this.model = sendRouter;
    }

    @Override
    public void call(Throwable throwable) {

        SendMsgBaseModel.notifyMsgResult(model, null);

    }
}
