package com.dortefen.ralsavex.vo.info;

/**
 * One quick-chat phrase on the goods detail page: the text to send, the client id of the message
 * once sent, and its send state (initial, sending, sent).
 */
public class QuickChatInfoVo {

    public static final int CODE_DIALOGUE_INITIAL = 0;

    public static final int CODE_DIALOGUE_SENDING = 1;

    public static final int CODE_DIALOGUE_SUCCESS = 2;

    private String msg;

    private String msgId;

    private int status = CODE_DIALOGUE_INITIAL;

    public QuickChatInfoVo() {
    }

    public QuickChatInfoVo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
