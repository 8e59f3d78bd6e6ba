package app.im.chat.support;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import rx.functions.Func1;

/**
 * Maps a message client id to the stored message, for PrivateMessageUnreadSubscriber. An id with no
 * stored message gives null, which the subscriber skips.
 */
public class TargetMessageMapper implements Func1<Long, MessageVo> {

    @Override
    public MessageVo call(Long clientId) {
        return clientId == null ? null : ImFacade.getSessionManager().findMessage(clientId);
    }
}
