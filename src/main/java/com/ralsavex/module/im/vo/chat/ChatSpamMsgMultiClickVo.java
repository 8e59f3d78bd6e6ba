/*
 * Describes a warning dialog shown after repeated clicks in a private chat: a title, a tip, a show
 * id, a hidden text and an array of ClickItem entries. isValid decides whether to display it from
 * the tip alone. Each ClickItem ties a keyword and a url to a cause id and a click id. It also has
 * a server flag saying whether it is click-once and a local flag that records a click.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.core.UtilExport;
/**
 * 私信聊天-风控多次点击警告弹窗
 */
@Keep
public class ChatSpamMsgMultiClickVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String tip;
    private String title;
    private String showId;
    private String zzHiddenText;
    private ClickItem[] click;

    public ClickItem[] getClick() {
        return click;
    }

    public String getShowId() {
        return showId;
    }

    public String getTip() {
        return tip;
    }
    public String getTitle() {
        return title;
    }

    public String getZzHiddenText() {
        return zzHiddenText;
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62511, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the tip is checked, so a valid dialog may still have a null title or a null click
        // array, and callers must guard the array themselves.
        return !UtilExport.getStringUtil().isEmpty(tip, false);
    }

    @Keep
    public static class ClickItem {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 黄词标识
         */
        private String type;
        /**
         * 脱敏url
         */
        private String url;
        /**
         * 脱敏关键词
         */
        private String keyword;
        /**
         * 风控Id
         */
        private String causeId;
        /**
         * 动态词Id
         */
        private String clickId;

        /**
         * 是否点击1次
         */
        private String isClickOnce;
        /**
         * 是否已点击过
         */
        private boolean isClicked = false;

        /**
         * The server fields of ClickItem have getters only, so they are filled by direct field
         * writes.
         */
        public String getCauseId() {
            return causeId;
        }

        public String getClickId() {
            return clickId;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isClickOnce() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62512, new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only "1" marks the item as click-once; null or any other string gives false.
            return "1".equals(isClickOnce);
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * isClicked starts false and changes only through this setter, separately from the
         * isClickOnce flag.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }
}
