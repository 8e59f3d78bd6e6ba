/*
 * Holds the data for a card hint in chat: a guide url, send and edit tips, the names wxName,
 * qqName and mobileName, and a failure tip with its click text and url. hasValidCardName reports
 * whether any of the three names is present.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.core.UtilExport;
/**
 * 留微提示，给出文案提示（无需获取对方微信）
 */
@Keep
public class ChatSpamWxcardVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String guideUrl;
    private String sendWxcardTip;
    private String wxName;
    private String qqName;
    private String mobileName;
    private String editWxcardTip;
    /*获取微信的手机号码超过联系次数*/
    private String sendMsgFailTip;
    private String sendMsgFailTipClickText;
    private String sendMsgFailTipClickUrl;

    public String getEditWxcardTip() {
        return editWxcardTip;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getMobileName() {
        return mobileName;
    }

    public String getQqName() {
        return qqName;
    }

    /**
     * The sendMsgFail fields have getters but, unlike the rest, no setters, so they are filled
     * only by direct field writes.
     */
    public String getSendMsgFailTip() {
        return sendMsgFailTip;
    }

    public String getSendMsgFailTipClickText() {
        return sendMsgFailTipClickText;
    }

    public String getSendMsgFailTipClickUrl() {
        return sendMsgFailTipClickUrl;
    }

    public String getSendWxcardTip() {
        return sendWxcardTip;
    }

    public String getWxName() {
        return wxName;
    }

    public boolean hasValidCardName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62513, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns true as soon as any one of the three names is non-empty; for example, only
        // qqName set gives true, and all three null gives false.
        return !UtilExport.getStringUtil().isEmpty(wxName, false) || !UtilExport.getStringUtil().isEmpty(qqName, false) || !UtilExport.getStringUtil().isEmpty(mobileName, false);
    }

    public void setEditWxcardTip(String editWxcardTip) {
        this.editWxcardTip = editWxcardTip;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setSendWxcardTip(String sendWxcardTip) {
        this.sendWxcardTip = sendWxcardTip;
    }

    /**
     * Because the names have setters, local updates change what hasValidCardName reports on its
     * next call.
     */
    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
