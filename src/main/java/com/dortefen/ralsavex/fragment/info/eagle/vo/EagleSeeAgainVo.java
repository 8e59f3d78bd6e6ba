/*
 * Data object for a "see again" recommendation list: a title, a list of SearchResultVo entries,
 * paging tabs, a more-link with its text, and a has-more flag. Four fields (nextPageTab,
 * nowMoreTxt, moreUrl, pageTab) have getters but no setters or constructor, so only reflection can
 * fill them.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

@Keep
public class EagleSeeAgainVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String nextPageTab;
    private String recTitle;
    private String nowMoreTxt;
    private String moreUrl;
    private boolean hasMore;
    private String pageTab;
    /**
     * Entries are returned and stored as the same list reference; this class makes no copy and
     * does no null check.
     */
    private List<SearchResultVo> infos;

    public List<SearchResultVo> getInfos() {
        return infos;
    }

    public void setInfos(final List<SearchResultVo> infos) {
        this.infos = infos;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public void setRecTitle(final String recTitle) {
        this.recTitle = recTitle;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getNextPageTab() {
        return nextPageTab;
    }

    public String getNowMoreTxt() {
        return nowMoreTxt;
    }

    public String getPageTab() {
        return this.pageTab;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }
}
