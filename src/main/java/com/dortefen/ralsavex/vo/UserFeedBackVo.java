/*
 * Models one message in a feedback conversation: its id, owning uid, plain text, sticker text,
 * pictures, side flag and time, all with plain accessors. toString first hands the call to
 * PatchProxy and builds its own text only when the proxy does not claim it.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserFeedBackVo {

    /**
     * LEFT and RIGHT are the two values of isrecrived, so setIsrecrived(LEFT) marks a message for
     * the left side.
     */
    public static final boolean LEFT = true;
    public static final boolean RIGHT = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 消息id
     */
    private long msgid;
    /**
     * 当前消息所属用户id
     */
    private String uid;
    /**
     * 纯文本内容
     */
    private String text;
    /**
     * 表情包文本
     */
    private String deal;

    /**
     * 图片内容
     */
    private String pics;
    /**
     * true 代表左侧，false 代表右侧
     */
    private boolean isrecrived;
    /**
     * 时间
     */
    private long time;

    public String getDeal() {
        return deal;
    }

    public long getMsgid() {
        return msgid;
    }

    public String getPics() {
        return pics;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public boolean isrecrived() {
        return isrecrived;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setIsrecrived(boolean isrecrived) {
        this.isrecrived = isrecrived;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // If the proxy result reports isSupported, its result replaces the whole method; otherwise
        // the string below is built.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32901, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Output looks like UserFeedBackVo{msgid='7', uid='a', ..., pics='null'}. msgid and time
        // are numbers but are wrapped in quotes like the strings, and null strings print as null.
        final StringBuilder sb = new StringBuilder("UserFeedBackVo{msgid='");
        sb.append(msgid).append('\'');
        sb.append(", uid='").append(uid).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append(", deal='").append(deal).append('\'');
        sb.append(", isrecrived=").append(isrecrived);
        sb.append(", time='").append(time).append('\'');
        sb.append(", pics='").append(pics).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
