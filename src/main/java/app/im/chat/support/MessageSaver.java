/*
 * Rx consumer that passes each message of a batch, in list order, to the notifier's received
 * callback; it stores nothing itself.
 */
package app.im.chat.support;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import java.util.List;

import im.notify.dispatch.MessageNotifier;
import rx.functions.Action1;

/**
 * Class description：消息保存器
 * <p>
 */
public class MessageSaver implements Action1<List<MessageVo>> {

    @Override
    public void call(List<MessageVo> messageVos) {
        for (MessageVo messageVo : messageVos) {
            MessageNotifier.getInstance().notifyReceived(messageVo);
        }
    }
}
