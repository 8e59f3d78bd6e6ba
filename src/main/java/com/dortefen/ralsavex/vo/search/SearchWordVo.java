/*
 * Holds search suggestion data: a page of SearchWordItem entries plus the source page id and extra
 * parameters. Each item maps its hotType to a tail label. isC2BStyle, getTailImgRes and
 * getTailText all use the same three codes, "4", "5" and "6". Codes "4" and "5" share one drawable
 * but have different text, while "6" has its own drawable.
 */
package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.R;

import app.search.model.SearchPage;

/**
 * 联想词
 */


public class SearchWordVo {

    public String extendParams;
    /**
     * 来源页面id
     */
    public String searchFromPageId;
    /**
     * Page of suggestions. The getter and setter act on this same public field.
     */
    public SearchPage<SearchWordItem> recommendword;
    /** A word of a search result: the text shown, and the word searched when it is tapped. */
    public String showWord;
    public String requestWord;

    public SearchPage<SearchWordItem> getRecommendword() {
        return recommendword;
    }

    public void setRecommendword(SearchPage<SearchWordItem> recommendword) {
        this.recommendword = recommendword;
    }

    public static class SearchWordItem {

        public String searchWord;
        public String sf;
        public String textColor;

        /**
         * “4”：机型解读，“5”：怎么挑，“6”：榜单
         */
        public String hotType;
        public String testType;

        public String iconUrl;

        public String jumpUrl;

        public String mUrl;

        /**
         * 额外的指标参数
         */
        public String metricMap;

        public SearchWordItem() {}

        public String getHotType() {
            return hotType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMetricMap() {
            return metricMap;
        }

        public String getSearchWord() {
            return searchWord;
        }

        public String getSf() {
            return sf;
        }

        public String getTestType() {
            return testType;
        }

        public String getmUrl() {
            return mUrl;
        }

        /**
         * True only for the three tail codes. A null hotType gives false, because the string
         * literal is the receiver of equals.
         */
        public boolean isC2BStyle() {
            return "4".equals(hotType) || "5".equals(hotType) || "6".equals(hotType);
        }

        /**
         * Returns -1 when no tail image applies. The null check must come first, because switching
         * on a null String throws.
         */
        public int getTailImgRes() {
            if (hotType == null) {
                return -1;
            }
            // For example, hotType "4" falls through to "5" and gets R.drawable.bjh.
            switch (hotType) {
                case "4":
                    // fall through
                case "5":
                    return R.drawable.bjh;
                case "6":
                    return R.drawable.bjg;
                default:
                    return -1;
            }

        }

        /**
         * Returns an empty string, not null, when hotType is null or not one of the three codes.
         */
        public String getTailText() {
            if (hotType == null) {
                return "";
            }
            switch (hotType) {
                case "4":
                    return "机型解读";
                case "5":
                    return "怎么挑";
                case "6":
                    return "榜单";
                default:
                    return "";
            }
        }
    }
}
