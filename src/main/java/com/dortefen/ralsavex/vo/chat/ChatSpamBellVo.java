/*
 * Pairs a spam message with a spam popup; the popup has a getter but no setter.
 */
package com.dortefen.ralsavex.vo.chat;

public class ChatSpamBellVo {

    private ChatSpamMsgVo spamMsg;
    private ChatSpamPopupVo spamPopup;

    public ChatSpamMsgVo getSpamMsg() {
        return spamMsg;
    }

    public ChatSpamPopupVo getSpamPopup() {
        return spamPopup;
    }

    public void setSpamMsg(ChatSpamMsgVo spamMsg) {
        this.spamMsg = spamMsg;
    }
}
