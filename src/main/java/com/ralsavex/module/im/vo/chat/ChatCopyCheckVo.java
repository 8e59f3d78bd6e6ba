package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * The answer of the check run before a chat message is copied: resultcode "1" means the copy is
 * warned about, with msg as the tip to show.
 */
@Keep
public class ChatCopyCheckVo {
    private String resultcode;
    private String msg;

    public String getResultcode() {
        return resultcode;
    }

    public String getMsg() {
        return msg;
    }
}
