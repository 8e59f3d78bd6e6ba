/*
 * Holds one titled group of activity entries for a detail screen. Each ActivityItemVo carries
 * image links, an icon link, a description, a jump link, a type string and a list of
 * InfoDetailCouponItemVo detail lines. Neither level holds any logic. The title and the outer list
 * have setters, while each item is read only through getters.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class InfoDetailActivityArea {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;//标题

    private List<ActivityItemVo> activityList;//活动信息


    public List<ActivityItemVo> getActivityList() {
        return this.activityList;
    }


    public String getTitle() {
        return this.title;
    }


    /**
     * Stores the given list reference as is; null is accepted and is later returned unchanged by
     * getActivityList.
     */
    public void setActivityList(List<ActivityItemVo> paramList) {
        this.activityList = paramList;
    }


    public void setTitle(String paramString) {
        this.title = paramString;
    }

    /**
     * Has getters and no setters. getDetailList returns the stored list itself rather than a copy,
     * so changes made to that list show up in this item.
     */
    @Keep
    public static class ActivityItemVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String backgroundHeadPic;//包含背景图和头像的背景图链接
        private String backgroundPic;//背景图
        private String entranceDesc;//描述
        private String iconUrl;//活动icon图标地址
        private String jumpUrl;//跳转地址
        private List<InfoDetailCouponItemVo> detailList;//详细信息

        public String getType() {
            return type;
        }

        private String type;

        public String getBackgroundHeadPic() {
            return this.backgroundHeadPic;
        }


        public String getBackgroundPic() {
            return this.backgroundPic;
        }


        public List<InfoDetailCouponItemVo> getDetailList() {
            return this.detailList;
        }


        public String getEntranceDesc() {
            return this.entranceDesc;
        }


        public String getIconUrl() {
            return this.iconUrl;
        }


        public String getJumpUrl() {
            return this.jumpUrl;
        }
    }
}
