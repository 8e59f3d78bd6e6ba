/*
 * Models the dial message of type 1002, built either from a stored MessageVo or locally from a
 * user id and display strings. Storage reuses general MessageVo columns: the title goes in
 * textContent, the content in supportText, the dial type in extend as text, and the isDefault flag
 * in isReceived. generate writes these columns and the MessageVo constructor reads them back.
 * shouldInsert lets callers skip adding a second dial message to a session that already has one.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import im.message.MessageIdGenerator;
import app.util.core.UtilExport;
/**
 * Description :打电话信息类
 */
@Keep
public class ChatMsgDial extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isDefault;
    private String content;
    private String title;
    private int dialType;

    public ChatMsgDial(MessageVo msgVo) {
        super(msgVo);
        if (msgVo != null) {
            title = msgVo.getTextContent();
            content = msgVo.getSupportText();
            // extend holds the dial type as a decimal string, written by generate.
            dialType = UtilExport.parse().parseInt(msgVo.getExtend());
            // isReceived is reused to store isDefault; true is the fallback when the stored value
            // cannot be parsed.
            isDefault = UtilExport.parse().parseBoolean(msgVo.getIsReceived(), true);
        }
        // Stores the type tag in the base fields as well, matching what getType returns.
        setType(1002);
    }

    /**
     * @param userId    对方用户id
     * @param title     左侧标题
     * @param content   右侧内容
     * @param isDefault 是否默认执行拨号
     * @param dialType  拨号类型
     */
    public ChatMsgDial(long userId, String title, String content, boolean isDefault, int dialType) {
        // Local creation: the peer id serves as both user and target, and a fresh client id and
        // the current time are assigned because no stored record exists yet.
        setUserId(userId);
        setTargetUid(userId);
        this.title = title;
        this.content = content;
        this.dialType = dialType;
        this.isDefault = isDefault;
        setClientId(MessageIdGenerator.generateId());
        setTime(System.currentTimeMillis());
        setType(1002);
    }

    @Nullable
    public static ChatMsgDial check(ChatMsgBase chatMsgBase) {
        // Casts to ChatMsgDial only when the type is 1002; null or any other type gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62563, new Class[]{ChatMsgBase.class}, ChatMsgDial.class);
        if (result.isSupported) {
            return (ChatMsgDial) result.result;
        }
        return (chatMsgBase != null && 1002 == chatMsgBase.getType()) ? (ChatMsgDial) chatMsgBase : null;
    }

    public static boolean shouldInsert(long sessionId) {
        // True only when the session manager reports no message of type 1002 in the session, so
        // callers can keep one dial message per session.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(sessionId)}, null, changeQuickRedirect, true, 62562, new Class[]{long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !ImFacade.getSessionManager().containsMessageType(sessionId, 1002);
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62564, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        messageVo.setTextContent(getTitle());
        messageVo.setSupportText(getContent());
        // For example, dialType 3 is stored as "3" and parsed back to 3 by the MessageVo
        // constructor.
        messageVo.setExtend(getDialType() + "");
        messageVo.setIsReceived(this.isDefault);
        return messageVo;
    }

    public String getContent() {
        return content;
    }

    public int getDialType() {
        return dialType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    @Override
    public int getType() {
        return 1002;
    }
}
