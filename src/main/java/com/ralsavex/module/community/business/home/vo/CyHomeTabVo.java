/*
 * Holds the home screen's tab setup: the tab list, the publish buttons, the id of the tab to
 * select first, and the settings of a guide bubble (image, show frequency, day and count limits,
 * live time, button title and link). The outer fields have only getters, so nothing in the shown
 * code writes them. The two nested classes also have setters. Each TabBarVo carries an int type
 * that is compared against the TabType constants. Its flag strings are read through is-methods
 * that treat only "1" as true.
 */
package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页tab
 */
public class CyHomeTabVo {

    /**
     * An annotation type used only to hold int constants for TabBarVo.type. An int field that was
     * never set is 0, so a TabBarVo without a type reads as HOME_V2.
     */
    public @interface TabType {
        int HOME = 2;
        /** h5 */
        int HOME_WEB = 1;
        int HOME_V2 = 0;
    }
    private String seniorFlag;
    /**
     * Together with the bubble fields below, every value here is kept as a raw string, so any
     * numeric meaning (days, times, live time) is left to the caller to parse.
     */
    private String guideImg;
    /** 引导气泡 展示频率 */
	private String showFrequency;
    /** 最大显示天数 */
    private String maxShowDays;
	/** 最大显示次数 */
	private String maxShowTimes;
    /** 引导有效时间 */
    private String guideImgLiveTime;
    /** 引导跳转链接 */
    private String buttonJumpUrl;
    /** 引导按钮标题 */
    private String buttonTitle;
    /** 主页副标题 */
    private String subTitle;
    /**
     * Stored as given. Nothing here checks that it matches a titleBarId in titleBarList.
     */
    private String defaultSelectedId;
    /**
     * The getter returns this field directly, so it may be null when the tab list was never
     * filled.
     */
    private List<TabBarVo> titleBarList;
    private List<PublishButtonVo> publishButtonList;
    /** 引导气泡id */
    private String guideId;

    public String getButtonJumpUrl() {
        return buttonJumpUrl;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getDefaultSelectedId() {
        return defaultSelectedId;
    }

    public String getGuideId() {
        return guideId;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public String getGuideImgLiveTime() {
        return guideImgLiveTime;
    }

    public String getMaxShowDays() {
        return maxShowDays;
    }

    public String getMaxShowTimes() {
        return maxShowTimes;
    }

    public List<PublishButtonVo> getPublishButtonList() {
        return publishButtonList;
    }

    public String getSeniorFlag() {
        return seniorFlag;
    }

    public String getShowFrequency() {
        return showFrequency;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<TabBarVo> getTitleBarList() {
        return titleBarList;
    }

    /**
     * One tab entry. The raw flag strings stay readable through their getters, and the is-methods
     * turn them into booleans.
     */
    public static class TabBarVo {

        private String titleBarId;
        private String desc;
        /**
         * Kept as a string. isNeedLogin gives true only for the exact text "1".
         */
        private String needLogin;
        private String needRedPoint;
        /** @see TabType*/
        private int type;
        private String webUrl;

        public String getDesc() {
            return desc;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public String getNeedRedPoint() {
            return needRedPoint;
        }

        public String getTitleBarId() {
            return titleBarId;
        }

        public int getType() {
            return type;
        }

        public String getWebUrl() {
            return webUrl;
        }

        /**
         * An exact, case-sensitive match: null, "0", "true" or " 1" all give false. The raw value
         * is still available from getNeedLogin.
         */
        public boolean isNeedLogin() {
            return "1".equals(needLogin);
        }

        public boolean isNeedRedPoint() {
            return "1".equals(needRedPoint);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        public void setNeedRedPoint(String needRedPoint) {
            this.needRedPoint = needRedPoint;
        }

        public void setTitleBarId(String titleBarId) {
            this.titleBarId = titleBarId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        @Override
        public String toString() {
            // type is an int but is printed inside quotes like the strings, for example type='2'.
            return "TabBarVo{" +
                    "titleBarId='" + titleBarId + '\'' +
                    ", desc='" + desc + '\'' +
                    ", needLogin='" + needLogin + '\'' +
                    ", needRedPoint='" + needRedPoint + '\'' +
                    ", type='" + type + '\'' +
                    ", webUrl='" + webUrl + '\'' +
                    '}';
        }
    }


    /**
     * One publish button with its icon, id, title and target url. Every field has a getter and a
     * setter that store values as given.
     */
    public static class PublishButtonVo {

        /** 图标 */
        private String icon;
        /** 按钮id */
        private String buttonId;
        /** 按钮标题 */
        private String buttonTitle;
        /** 跳转url */
        private String jumpUrl;

        public String getButtonId() {
            return buttonId;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setButtonId(String buttonId) {
            this.buttonId = buttonId;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }


}
