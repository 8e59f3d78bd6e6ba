/*
 * Holds a response about the user's contact details in a private chat. It covers content and a
 * content list, the qq and mobile values, next edit times and edit flags for each contact kind,
 * titles, tips and card texts. It has only getters, so every field is filled by direct field
 * writes such as JSON mapping. The QQ and mobile edit flags are turned into booleans, while
 * editEnable is returned as a raw string.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Des：im私信里头获取微信信息并发送
 */
@Keep
public class GetUserWechatResponse {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;
    private List<String> contentList;
    private String qq;
    private String mobile;
    private String nextEditTimeWechat;
    private String nextEditTimeQQ;
    private String nextEditTimeMobile;
    private String editEnable;
    private String editEnableQQ;
    private String editEnableMobile;
    private String title;
    private String tip;
    //微信编辑窗口tip
    private String windowTip;
    private String newContent;
    //中间留微状态，多种形态
    private String wechat;
    //编辑微信跳转地址,为空则不显示
    private String guideUrl;

    private String sendWxcardTip;

    private String editWxcardTip;

    public String getEditWxcardTip() {
        return editWxcardTip;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getSendWxcardTip() {
        return sendWxcardTip;
    }

    public String getContent() {
        return content;
    }

    public List<String> getContentList() {
        return contentList;
    }

    /**
     * The getter is named getQQ but reads the field qq.
     */
    public String getQQ() {
        return qq;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Next edit times are kept as strings, in whatever form the response carries them.
     */
    public String getNextEditTimeWechat() {
        return nextEditTimeWechat;
    }

    public String getNextEditTimeQQ() {
        return nextEditTimeQQ;
    }

    public String getNextEditTimeMobile() {
        return nextEditTimeMobile;
    }

    /**
     * Unlike the QQ and mobile flags, editEnable is returned raw, so callers must compare it
     * themselves.
     */
    public String getEditEnable() {
        return editEnable;
    }

    public boolean isEditEnableQQ() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62515, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only "1" enables QQ editing; null, "0" or any other string gives false.
        return "1".equals(editEnableQQ);
    }

    public boolean isEditEnableMobile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62514, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Follows the same rule as the QQ flag: only "1" enables mobile editing.
        return "1".equals(editEnableMobile);
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getWindowTip() {
        return windowTip;
    }

    public String getNewContent() {
        return newContent;
    }

    /**
     * This class does not interpret the wechat value; callers get the raw string.
     */
    public String getWechat() {
        return wechat;
    }
}
