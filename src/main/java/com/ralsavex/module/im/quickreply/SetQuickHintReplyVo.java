package com.ralsavex.module.im.quickreply;

import androidx.annotation.Keep;

/**
 * 保存快捷回复设置的出参：message 非空表示未保存成功，内容为给用户的提示
 */
@Keep
public class SetQuickHintReplyVo {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
