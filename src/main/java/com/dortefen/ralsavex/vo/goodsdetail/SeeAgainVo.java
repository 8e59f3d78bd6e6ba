/*
 * Wraps a list of SeeAgainItemVo entries together with a heading, a more link and its text, a
 * hasMore flag and two page tab strings. Only hasMore, infos and recTitle have setters; the other
 * fields can only be read here and keep their defaults unless something outside the setters fills
 * them.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * 看了又看vo
 */
public class SeeAgainVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String nowMoreTxt;
    /**
     * Null until set; getInfos returns this same list, not a copy.
     */
    private ArrayList<SeeAgainItemVo> infos;
    private boolean hasMore;
    private String recTitle;
    private String moreUrl;
    private String pageTab;
    private String nextPageTab;

    public ArrayList<SeeAgainItemVo> getInfos() {
        return infos;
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
        return pageTab;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setInfos(ArrayList<SeeAgainItemVo> infos) {
        this.infos = infos;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

}
