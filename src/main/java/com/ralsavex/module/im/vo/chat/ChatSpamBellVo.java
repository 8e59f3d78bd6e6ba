/*
 * Groups the optional risk-control prompts that can come with a chat: an inline spam bubble, a
 * punish alert, a dialog, a popup, a card tip, a fake-delivery prompt and a multi-click warning,
 * plus a urlType string. Each of them is null until filled.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.vo.UserPunishVo;

/**
 * 风控 tag 提示信息的封装类
 */
@Keep
public class ChatSpamBellVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String urlType;
    private ChatSpamMsgVo spamMsg;
    private UserPunishVo alertWinInfo;
    private ChatSpamDialogVo spamDialog;
    private ChatSpamPopupVo spamPopup2;
    private ChatSpamWxcardVo wxcard;
    private ChatSpamFakeDeliveryVo fakeDelivery;
    private ChatSpamMsgMultiClickVo spamMsgMultiClick;

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public ChatSpamFakeDeliveryVo getFakeDelivery() {
        return fakeDelivery;
    }

    public ChatSpamDialogVo getSpamDialog() {
        return spamDialog;
    }

    public ChatSpamMsgVo getSpamMsg() {
        return spamMsg;
    }

    public ChatSpamMsgMultiClickVo getSpamMsgMultiClick() {
        return spamMsgMultiClick;
    }

    /**
     * The backing field is spamPopup2, so a mapper that binds by field name reads the key
     * spamPopup2, not spamPopup.
     */
    public ChatSpamPopupVo getSpamPopup() {
        return spamPopup2;
    }

    public String getUrlType() {
        return urlType;
    }

    public ChatSpamWxcardVo getWxcard() {
        return wxcard;
    }

    /**
     * spamMsg is the only part with a setter, so it alone can be replaced after parsing.
     */
    public void setSpamMsg(ChatSpamMsgVo spamMsg) {
        this.spamMsg = spamMsg;
    }
}
