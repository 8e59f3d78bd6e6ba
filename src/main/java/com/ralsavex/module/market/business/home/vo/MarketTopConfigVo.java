/*
 * Describes the top area of the market home page: background and title pictures, a search icon, a
 * default root category id, tabs, recommended categories, and a flag set when the data came from
 * cache. TabVo classifies a tab by comparing tabType with fixed codes. RecommendCate counts as an
 * M page when StringUtil.isEmpty(pageUrl, true) is false. MarketHomeViewModel publishes instances
 * of this class through its top-config LiveData.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 首页顶部配置信息
 *
 */
@Keep
public class MarketTopConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bgPicture;
    private String defaultRootCateId;
    private List<TabVo> tabList;
    private String titlePic;
    private String searchIcon;
    private List<RecommendCate> recommendCates;
    /**
     * Defaults to false and becomes true only through setCacheData(true).
     */
    private boolean isCacheData;

    public String getBgPicture() {
        return bgPicture;
    }

    public String getDefaultRootCateId() {
        return defaultRootCateId;
    }

    public List<RecommendCate> getRecommendCates() {
        return recommendCates;
    }

    public String getSearchIcon() {
        return searchIcon;
    }

    public List<TabVo> getTabList() {
        return tabList;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public boolean isCacheData() {
        return isCacheData;
    }

    public void setBgPicture(String bgPicture) {
        this.bgPicture = bgPicture;
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public void setDefaultRootCateId(String defaultRootCateId) {
        this.defaultRootCateId = defaultRootCateId;
    }

    public void setRecommendCates(List<RecommendCate> recommendCates) {
        this.recommendCates = recommendCates;
    }

    public void setSearchIcon(String searchIcon) {
        this.searchIcon = searchIcon;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    /**
     * One top tab with a title, a type code and a slot URL; any tabType other than the two checked
     * below makes both helpers return false.
     */
    @Keep
    public static class TabVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String tabTitle;
        private String tabType;
        private String slotUrl;

        public String getSlotUrl() {
            return slotUrl;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public String getTabType() {
            return tabType;
        }

        /**
         * 是否闲置集市
         *
         */
        public boolean isFreeMarket() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65594, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Exact match only: "101" gives true, while "0101", " 101" or null give false.
            return "101".equals(this.tabType);
        }

        /**
         * 是否open微信
         *
         */
        public boolean isWxChat() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65595, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // A tab cannot satisfy both helpers, since tabType is compared whole against two
            // distinct codes.
            return "102".equals(this.tabType);
        }
    }

    /**
     * A recommended root category with a title, a root category id and an optional page URL.
     */
    @Keep
    public static class RecommendCate {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String title;
        private String rootCateId;
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        public String getRootCateId() {
            return rootCateId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * 是否M页
         *
         */
        public boolean isMPage() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65593, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Returns the negation of StringUtil.isEmpty(pageUrl, true), so the category counts as
            // an M page exactly when that check finds pageUrl non-empty.
            return !UtilRegistry.getStringUtil().isEmpty(pageUrl, true);
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setRootCateId(String rootCateId) {
            this.rootCateId = rootCateId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
