/*
 * Chat entry of type 1009 that carries a spam dialog payload for one conversation; the public
 * constructor fills the base fields and keeps the payload, and getSpamDialogVo hands the payload
 * back.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatSpamDialogVo;

@Keep
public class ChatMsgRiskDialog extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChatSpamDialogVo spamDialogVo;

    private ChatMsgRiskDialog(MessageVo messageVo) {
        super(messageVo);
    }

    public ChatSpamDialogVo getSpamDialogVo() {
        return spamDialogVo;
    }

    /**
     * Sets both the user id and the target uid to targetUid, and marks the entry as not received.
     */
    public ChatMsgRiskDialog(long clientId, long targetUid, long time, ChatSpamDialogVo spamDialogVo) {
        setClientId(clientId);
        setUserId(targetUid);
        setTargetUid(targetUid);
        setTime(time);
        setReceived(false);
        this.spamDialogVo = spamDialogVo;
    }

    @Override
    public int getType() {
        return 1009;
    }
}
