/*
 * Holds a portrait, title, user status and a list of selectable text entries, each with an id,
 * text, selected and unselected icons and two flags. Only the two flags have setters, so
 * isUserSend and isLegoShow are the state callers may change. isUserOnline turns userStatus into a
 * boolean, letting a hot patch replace that logic first.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.io.Serializable;

@Keep
public class InfoImSendConfigVo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String portrait;

    private List<InfoImSendConfigVo.TextListVo> textList;

    private String title;

    private String userStatus;

    /**
     * Static nested, so entries can be created and serialized without an enclosing instance.
     */
    @Keep
    public static class TextListVo implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String textId;
        private String text;
        private String iconSelect;
        private String iconUnselect;
        private boolean isUserSend;
        private boolean isLegoShow;//是否是legoShow，只显示


        public String getTextId() {
            return textId;
        }

        public String getText() {
            return text;
        }

        public String getIconSelect() {
            return iconSelect;
        }

        public String getIconUnselect() {
            return iconUnselect;
        }

        public boolean isUserSend() {
            return isUserSend;
        }

        public boolean isLegoShow() {
            return isLegoShow;
        }

        public void setLegoShow(boolean legoShow) {
            isLegoShow = legoShow;
        }

        public void setUserSend(boolean userSend) {
            isUserSend = userSend;
        }

    }

    public String getPortrait() {
        return portrait;
    }

    public List<TextListVo> getTextList() {
        return textList;
    }

    public String getTitle() {
        return title;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * 用户是否在线
     */
    public boolean isUserOnline() {
        // When the patch proxy reports support, its Boolean is unboxed and returned; otherwise
        // only the exact string "1" counts as online, so null or "0" gives false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33216, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(this.userStatus);
    }
}
