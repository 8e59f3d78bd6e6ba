/*
 * Holds a message shown inside a chat: text, title, picture, links, source and info ids, type,
 * prefix, unread flag and clickable keyword spans. Most fields are strings with plain getters and
 * setters. The latest operation time is kept as text and parsed to a long only when read. The
 * click items and latest operation time have getters but no setters here, and msgInList is a
 * public field with no accessors.
 */
package com.ralsavex.module.im.vo.notify;

import androidx.annotation.Keep;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class MsgInChat {

    @Keep
    public static class ContentClickItem {
        public String keyword;
        public String businessId;
        public String jumpUrl;
    }

    private String clickText;
    private String content;
    private String fromId;
    private String goUrl;
    private String infoId;
    private String msgType;
    private String msgPrefix;
    /**
     * Stored as text; no code in this class reads it as a flag or number.
     */
    private String noUnread;
    private String pic;
    private String title;
    private String latestOpTime;

    private List<ContentClickItem> contentClickItems;

    public String msgInList;

    public String getClickText() {
        return clickText;
    }

    public String getContent() {
        return content;
    }

    public List<ContentClickItem> getContentClickItems() {
        return contentClickItems;
    }

    public String getFromId() {
        return fromId;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public long getLatestOpTime() {
        // Parses the stored text on each call and passes 0L as the fallback for the parse.
        return UtilRegistry.getParseUtil().parseLong(latestOpTime, 0L);
    }

    public String getMsgPrefix() {
        return msgPrefix;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNoUnread() {
        return noUnread;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setMsgPrefix(String msgPrefix) {
        this.msgPrefix = msgPrefix;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNoUnread(String noUnread) {
        this.noUnread = noUnread;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
