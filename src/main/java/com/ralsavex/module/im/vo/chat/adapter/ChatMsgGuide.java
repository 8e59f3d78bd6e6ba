/*
 * Models the guide message of type 1001, a title and content pair stored in the textContent and
 * supportText columns of a MessageVo. The locally built form is tied to a base message: it takes
 * that message's server id as the trigger and a time one millisecond later. generate always marks
 * the stored record as not received.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.message.MessageIdGenerator;

/**
 * Description : 引导消息
 *
 */
@Keep
public class ChatMsgGuide extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String content;

    public ChatMsgGuide(MessageVo msgVo) {
        super(msgVo);
        if (msgVo != null) {
            title = msgVo.getTextContent();
            content = msgVo.getSupportText();
        }
    }

    /**
     * @param userId      对方用户id
     * @param title       左侧标题
     * @param content     右侧内容
     * @param baseMessage 基准消息
     */
    public ChatMsgGuide(long userId, String title, String content, ChatMsgBase baseMessage) {
        setUserId(userId);
        setTargetUid(userId);
        this.title = title;
        this.content = content;
        // Without a base message, the trigger id, client id, time, read status and received flag
        // keep their defaults.
        if (baseMessage != null) {
            setTriggerMsgServerId(baseMessage.getServerId());
            setClientId(MessageIdGenerator.generateId());
            // One millisecond later, so time ordering places the guide directly after the base
            // message and before a communication prompt stamped at plus two.
            setTime(baseMessage.getTime() + 1);
            setReadStatus(0);
            setReceived(false);
        }
    }

    public String getContent() {
        return content;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62569, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        // Forced to false whatever the instance's own received flag says.
        messageVo.setIsReceived(false);
        messageVo.setTextContent(getTitle());
        messageVo.setSupportText(getContent());
        return messageVo;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 1001;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
