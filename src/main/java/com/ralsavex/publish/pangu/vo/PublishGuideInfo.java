package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

@Keep
public class PublishGuideInfo {

    /** The categories offered for publishing; the page shows an error without it. */
    public PublishArea publishArea;
    /** The search entry's text and icon. */
    public SearchArea searchArea;
    /** The footer link under the category list (shown when its title is not empty). */
    public AnalysisArea analysisArea;
    /** The merchant entry; absent for users without one. */
    public AuthenticationInfo authenticationInfo;
    /** The guide shown once to a new user. */
    public NewUserWindow newUserWindow;
    /** The window type the page was opened as, carried on the traces. */
    public String windowType;

    @Keep
    public static class PublishArea {
        public String title;
        public String subTitle;
        public List<CateArea> itemList;
    }

    /** One category entry: its texts, picture, tag, and the page it opens (type is the publish entry). */
    @Keep
    public static class CateArea {
        public String title;
        public String subTitle;
        public String imgUrl;
        public String specialTag;
        public String jumpUrl;
        public String type;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    @Keep
    public static class SearchArea {
        private String text;
        private String iconImgUrl;

        public String getText() {
            return text;
        }

        public String getIconImgUrl() {
            return iconImgUrl;
        }
    }

    @Keep
    public static class AnalysisArea {
        public String title;
        public String jumpUrl;
    }

    @Keep
    public static class AuthenticationInfo {
        public String linkTitle;
        public String iconUrl;
    }

    /**
     * Serializable so the whole window can be passed as one value. Each getter returns the raw
     * server string, and no default is applied.
     */
    @Keep
    public static class NewUserWindow implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 是否弹出新用户赠送弹窗 1弹出，0不弹出
         */
        private String newWindowPopup;
        /**
         * 转转价换购权益
         */
        private String title;
        /**
         * 赠送次数描述: 赠送3次转转价换购机会，...
         */
        private String content;
        /**
         * 限NEW徽章手机IP印花三月D编款丨轻奢复古机芯听诊器手表
         */
        private String carbonCount;
        /**
         * carbonCount的宝贝图片
         */
        private String img;
        /**
         * 赠送次数描述
         */
        private String count;
        /**
         * 按钮文案
         */
        private String buttonText;

        /**
         * Keep this value fixed. Changing it makes instances serialized earlier fail to
         * deserialize.
         */
        private final static long serialVersionUID = -7246004342140430622L;

        public String getCount() {
            return count;
        }

        public String getCarbonCount() {
            return carbonCount;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getButtonText() {
            return buttonText;
        }

        /**
         * Only the exact string "1" means show the window. Null, "0" or any other value gives
         * false. When the patch proxy reports support, its result is returned instead.
         */
        public boolean isNewWindowPopup() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81225, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return "1".equals(newWindowPopup);
        }
    }
}
