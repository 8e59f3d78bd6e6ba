/*
 * Holds the comment text, nickname and time of a left message as a plain bean with a getter and
 * setter per field, kept by @Keep from being removed or renamed when the app is shrunk.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;

@Keep
public class LastLeftMsgVo {
    private String comment;
    private String nickName;
    private long time;

    public String getComment() {
        return comment;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTime() {
        return time;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
