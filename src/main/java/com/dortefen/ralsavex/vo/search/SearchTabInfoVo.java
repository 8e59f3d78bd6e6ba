/*
 * Describes the tab bar of search results as a list of tab items. Each item has an id, text,
 * images, a selected state and a feed layout style. The selection is kept as a string on each
 * item, and getSelectedItem scans the list for the first item marked STATE_SELECTED. Callers can
 * change an item's state and layout through its two setters, and later getSelectedItem calls see
 * those changes.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * tab 信息
 */
@Keep
public class SearchTabInfoVo {

    private List<SearchTabInfoItemVo> items;

    /**
     * tab info item
     */
    @Keep
    public static class SearchTabInfoItemVo {

        /**
         * Three of these ids count as quality tabs in isQualityTab: TAB_ID_QUALITY,
         * TAB_ID_QUALITY_ALL and TAB_ID_QUALITY_SAME_CITY.
         */
        public static final String TAB_ID_QUALITY = "0";
        public static final String TAB_ID_QUALITY_ALL = "5";
        public static final String TAB_ID_QUALITY_SAME_CITY = "6";
        public static final String TAB_ID_MARKET = "1";
        public static final String TAB_ID_OLD = "2";

        /**
         * Values stored in tabStatus. getSelectedItem treats any value other than STATE_SELECTED,
         * including null, as not selected.
         */
        public static final String STATE_SELECTED = "1";
        public static final String STATE_UNSELECTED = "0";

        /**
         * Values for feedStyle, which setFeedStyle can overwrite at any time.
         */
        public static final String FEED_STYLE_GRID = "grid";
        public static final String FEED_STYLE_LINEAR = "linear";

        private String tabId;
        private String tabText;
        private String stockText;
        private String selectedImgUrl;
        private String unselectedImgUrl;
        //0代表未选中， 1代表已选中
        private String tabStatus;
        private String actionType;
        private String feedStyle;

        public String getActionType() {
            return actionType;
        }

        public String getFeedStyle() {
            return feedStyle;
        }

        public String getSelectedImgUrl() {
            return selectedImgUrl;
        }

        public String getStockText() {
            return stockText;
        }

        public String getTabId() {
            return tabId;
        }

        public String getTabStatus() {
            return tabStatus;
        }

        public String getTabText() {
            return tabText;
        }

        public String getUnselectedImgUrl() {
            return unselectedImgUrl;
        }

        public void setTabStatus(String tabStatus) {
            this.tabStatus = tabStatus;
        }

        public void setFeedStyle(String feedStyle) {
            this.feedStyle = feedStyle;
        }

        /**
         * Static, so it can test a raw id without an item. A null id, or any id outside the three
         * quality ids, returns false.
         */
        public static boolean isQualityTab(@Nullable String tabId) {
            return TAB_ID_QUALITY.equals(tabId) || TAB_ID_QUALITY_ALL.equals(tabId) || TAB_ID_QUALITY_SAME_CITY.equals(tabId);
        }
    }

    public List<SearchTabInfoItemVo> getItems() {
        return items;
    }

    /**
     * 获取当前选中的Tab。若非预期返回 null。
     * @return 选中的Tab
     */
    public SearchTabInfoItemVo getSelectedItem() {
        // A null list gives null. The loop stops at the first selected item, so if several are
        // marked selected only the earliest is returned. If none is selected, the result is null.
        if (getItems() == null) {
            return null;
        }
        for (SearchTabInfoItemVo item : getItems()) {
            if (SearchTabInfoItemVo.STATE_SELECTED.equals(item.getTabStatus())) {
                return item;
            }
        }
        return null;
    }
}
