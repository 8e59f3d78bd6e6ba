/*
 * Builds the deprecated system prompt message of type 998 that sits next to a chat, holding a
 * title and a content string. It is either restored from a MessageVo, where title and content live
 * in the textContent and supportText columns, or derived from a base message with resource
 * strings. generate writes the two strings back into those same columns.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import lib.app.module.base.StringRes;
import app.util.core.UtilExport;
/**
 * 系统通信提示
 */
@Deprecated
@Keep
public class ChatMsgCommunicationPrompt extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String content;

    public ChatMsgCommunicationPrompt(MessageVo msgVo) {
        super(msgVo);
        if (msgVo != null) {
            setTitle(msgVo.getTextContent());
            setContent(msgVo.getSupportText());
        }
    }

    /**
     * Derived prompt: copies the base message's target, info id and Lanrotix id, and records the
     * base message's server id as the trigger. When baseMessage is null, every field keeps its
     * default.
     */
    public ChatMsgCommunicationPrompt(ChatMsgBase baseMessage) {
        if (baseMessage != null) {
            addBaseParams(this, baseMessage.getTargetUid(), null);
            setTriggerMsgServerId(baseMessage.getServerId());
            // Two milliseconds after the base message, so time ordering puts it after that message
            // and after a guide message, which ChatMsgGuide stamps one millisecond later.
            setTime(baseMessage.getTime() + 2);
            setInfoId(baseMessage.getInfoId());
            setLanrotixId(baseMessage.getLanrotixId());
            setTitle(UtilExport.app().getStringById(StringRes.first_received_communication_prompt_title));
            setContent(UtilExport.app().getStringById(StringRes.first_received_communication_prompt_content));
        }
    }

    public String getContent() {
        return content;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62554, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        // Guards against super.generate returning null before the two columns are written.
        if (messageVo != null) {
            messageVo.setTextContent(getTitle());
            messageVo.setSupportText(getContent());
        }
        return messageVo;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 998;
    }

    @Override
    public String getTextContentFormatted() {
        // Fixed text for list previews, independent of the stored title and content.
        return "[温馨提示]请友好沟通，礼貌用语";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
