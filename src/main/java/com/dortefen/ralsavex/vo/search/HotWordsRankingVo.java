/*
 * Holds hot search ranking data: a hint text, recommend groups as SearchListData lists of ranking
 * items, free-form extendParams, and a single rankingList. rankingList is the only field with a
 * setter. The other private fields have getters only, and extendParams is public.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import app.search.model.SearchListData;

import java.util.List;

public class HotWordsRankingVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String hintText;
    private List<SearchListData<HotWordRankingItem>> recommendList;

    /**
     * Public and without accessors, unlike the other fields of this class.
     */
    public String extendParams;

    public String getHintText() {
        return hintText;
    }

    public List<SearchListData<HotWordRankingItem>> getRecommendList() {
        return recommendList;
    }

    /**
     * The single ranking shown by the classic ranking view; set from the only recommend group when
     * there is just one.
     */
    private SearchListData<HotWordRankingItem> rankingList;

    public SearchListData<HotWordRankingItem> getRankingList() {
        return rankingList;
    }

    /**
     * Only this method changes rankingList after construction, so it stays null until this method
     * is called.
     */
    public void setRankingList(SearchListData<HotWordRankingItem> rankingList) {
        this.rankingList = rankingList;
    }

    /**
     * One ranking entry. Every value, including searchHeat, is kept as a string and returned
     * unchanged, so callers must parse any number themselves.
     */
    public static class HotWordRankingItem {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String heatImages;

        private String jumpUrl;

        private String rankingPic;

        private String searchHeat;

        private String searchWord;

        private String sf;

        private String showWord;

        public String getHeatImages() {
            return heatImages;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRankingPic() {
            return rankingPic;
        }

        public String getSearchHeat() {
            return searchHeat;
        }

        public String getSearchWord() {
            return searchWord;
        }

        public String getSf() {
            return sf;
        }

        public String getShowWord() {
            return showWord;
        }

    }
}
