package com.ralsavex.module.im.view.popup;

import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.topnotification.TopNotifyMsgVo;

/**
 * What a tap on an in-app message prompt (TotalStationInfoVo's valueVo) acts on: the top
 * notification's fields (goods id, group id, user id, order id, button text) plus, for a prompt made
 * from a chat message, that message.
 */
public class MsgValueVo extends TopNotifyMsgVo {
    private ChatMsgBase messageVo;

    public ChatMsgBase getMessageVo() {
        return messageVo;
    }

    public void setMessageVo(ChatMsgBase messageVo) {
        this.messageVo = messageVo;
    }
}
