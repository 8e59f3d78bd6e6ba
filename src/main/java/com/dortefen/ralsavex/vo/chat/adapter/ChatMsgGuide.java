/*
 * Represents the first-guide message (MIDDLE_FIRST_GUIDE) and stores its title and content in the
 * record's text and support-text columns. A guide built locally takes its time from an earlier
 * message so that it sorts right after it.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.ralsavex.im.sdk.core.util.FileNameHelper;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgGuide extends ChatMsgBase {
    private String title;
    private String content;

    protected ChatMsgGuide(ImMessageRecord vo) {
        super(vo);
        if(vo != null){
            this.title = vo.getTextContent();
            this.content = vo.getSupportText();
        }
    }

    public ChatMsgGuide(long userId, String title, String content, ChatMsgBase upMsg) {
        this.setUserId(userId);
        this.title = title;
        this.content = content;
        // Without upMsg, no id is generated and both client id and time stay 0.
        if (upMsg != null) {
            setClientId(FileNameHelper.getMsgId());
            //set time
            setTime(upMsg.getTime() + 1);
            setReadStatus(0);
            setReceived(false);
        }
    }

    @Override
    public ImMessageRecord generate() {
        ImMessageRecord vo = super.generate();
        vo.setReceived(false);
        vo.setTextContent(getTitle());
        vo.setSupportText(getContent());
        return vo;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getType() {
        return ChatMsgType.MIDDLE_FIRST_GUIDE;
    }

}
