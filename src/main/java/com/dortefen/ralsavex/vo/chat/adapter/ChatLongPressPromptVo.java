/*
 * Chat item built from a stored Message and given message type 4. It converts back to a Message of
 * type 11 addressed to the logged-in user.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;

public class ChatLongPressPromptVo extends ChatMessageVo{
    /**
     * A null message yields an empty item rather than null, since init dereferences the message.
     */
    public static ChatLongPressPromptVo generate(Message message) {
        ChatLongPressPromptVo tips;
        if (message == null) {
            tips = new ChatLongPressPromptVo();
        } else {
            tips = new ChatLongPressPromptVo();
            tips.init(message);
        }
        return tips;
    }

    @Override
    public void init(Message message) {
        setMessageId(valueOf(message.getMsgid()));
        setToUid(valueOf(message.getTouid()));
        setMessageTime(valueOf(message.getTime()));
        setMessageTitle(message.getPath());
        setMessageContent(message.getText());
        setMessageType(4);
        setMessageStatus(valueOf(message.getStatus()));
        setXmlContent(message.getContent());
        setMessageContent(message.getText());
    }

    public Message generate() {
        Message msg = new Message();
        msg.setMsgid(getMessageId());
        msg.setType(11);
        msg.setPath(getMessageTitle());
        msg.setText(getMessageContent());
        msg.setFromuid(getUserId());
        // The receiver is the logged-in user's uid, or 0 if that cannot be parsed; the item's own
        // toUid is not used here.
        msg.setTouid(ParseUtils.parseLong(LoginInfo.getInstance().getUid(), 0L));
        msg.setIsrecrived(true);
        msg.setTime(getMessageTime());
        return msg;
    }
}
