/*
 * Holds a risk-control dialog with content text, an icon, a show id and an array of buttons;
 * isValid decides whether the dialog has enough to display. Each Button carries a label, a toast
 * text, a click id and a selected flag kept on the client.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.core.UtilExport;
/**
 * 一对多弹窗信息的封装类
 */
@Keep
public class ChatSpamDialogVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;
    private Button[] buttons;
    private String showId;
    private String iconUrl;

    public Button[] getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShowId() {
        return showId;
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62509, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The content and the buttons must both be non-empty under UtilExport's checks, so a
        // dialog with text but no buttons is invalid.
        return !UtilExport.getStringUtil().isEmpty(content, false) && !UtilExport.getCollectionUtil().isEmpty(buttons);
    }

    @Keep
    public static class Button {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String buttonText;
        private String toastText;
        private String clickId;
        /**
         * Selection starts false and changes only through setSelected.
         */
        private boolean isSelected = false;

        public String getButtonText() {
            return buttonText;
        }

        public String getClickId() {
            return clickId;
        }

        public String getToastText() {
            return toastText;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
