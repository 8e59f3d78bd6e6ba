package com.ralsavex.module.im.business.listener;

import com.ralsavex.alrator.interfaces.IListenerCaller;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

/**
 * Cross-module event of the message center (registered through AlraTor): a change of the left
 * messages, the private messages or the system messages, and a change of the IM connection
 * state. operationCode says what happened (3: the unread sync of that kind has finished);
 * hashCode identifies the sender of the change.
 */
public interface MessageChangeListener extends IListenerCaller {

    void onLeftMessageChanged(int operationCode, int hashCode, String message);

    void onPrivateMessageChanged(int operationCode, int hashCode, ChatMsgBase chatMsg);

    void onSystemMessageChanged(int operationCode, int hashCode, SystemMessageVo systemMessage, String first,
                                String second, String third, String fourth);

    void onStateChanged(int stateStatus, int commandCode, String message);
}
