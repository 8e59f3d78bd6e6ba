/*
 * Chat entry of type 9 for voice messages. The status texts, status type and extend data are not
 * copied into fields; they are read from the underlying MessageVo on each call. A
 * first-no-permission flag is decoded from the record's poke title on load and written back as "1"
 * or "0" by generate.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.util.core.UtilExport;
import lib.common.chat.module.StringRes;

@Keep
public class ChatMsgVoice extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as a field because setFirstNoPermission can change it after loading.
     */
    private boolean isFirstNoPermission = false;

    public ChatMsgVoice(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            // Only the exact string "1" sets the flag; null or any other title leaves it false.
            setFirstNoPermission("1".equals(messageVo.getPokeTitle()));
        }
    }

    @Nullable
    public static ChatMsgVoice check(ChatMsgBase chatMsgBase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62618, new Class[]{ChatMsgBase.class}, ChatMsgVoice.class);
        if (result.isSupported) {
            return (ChatMsgVoice) result.result;
        }
        return chatMsgBase != null && chatMsgBase.getType() == 9 ? (ChatMsgVoice) chatMsgBase : null;
    }

    /**
     * When getMessageVo() is null, the voice fields and the poke title are not written, so the
     * flag is lost in that case.
     */
    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62619, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo msg = super.generate();
        if (getMessageVo() != null) {
            msg.setVoiceFromStatusText(getMessageVo().getVoiceFromStatusText());
            msg.setVoiceToStatusText(getMessageVo().getVoiceToStatusText());
            msg.setVoiceStatusType(getMessageVo().getVoiceStatusType());
            msg.setVoiceExtend(getMessageVo().getVoiceExtend());
            msg.setPokeTitle(isFirstNoPermission?"1":"0");
        }
        return msg;
    }

    /**
     * Received messages use the to-status text and sent ones the from-status text; a missing
     * MessageVo or a null text gives an empty string.
     */
    public String getStatusText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62620, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String statusText = null;
        if (getMessageVo() != null) {
            statusText = isReceived() ? getMessageVo().getVoiceToStatusText() : getMessageVo().getVoiceFromStatusText();
        }
        return statusText == null ? "" : statusText;
    }

    /**
     * Parses the status type string with 0 as the fallback, and returns 0 when there is no
     * MessageVo.
     */
    public int getStatusType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62621, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getMessageVo() != null ? UtilExport.parse().parseInt(getMessageVo().getVoiceStatusType(), 0) : 0;
    }

    /**
     * Returns an empty string only when there is no MessageVo; a null extend on an existing record
     * is returned as null.
     */
    public String getVoiceExtend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62622, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getMessageVo() != null ? getMessageVo().getVoiceExtend() : "";
    }

    /**
     * Fills the voice prefix string resource with getStatusText, which is never null.
     */
    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62623, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilExport.app().getStringById(StringRes.voice_msg_prefix, getStatusText());
    }

    public boolean isFirstNoPermission() {
        return isFirstNoPermission;
    }

    public void setFirstNoPermission(boolean firstNoPermission) {
        isFirstNoPermission = firstNoPermission;
    }
}
