/*
 * Pairs two SearchResultVo entries, left and right, with a public itemType. Each side is set on
 * its own and stays null until its setter is called, so either side may be null.
 */
package com.dortefen.ralsavex.vo.search;

public class SearchResultGroupVo {
    private SearchResultVo leftSearchResultVo;
    private SearchResultVo rightSearchResultVo;
    public int itemType;
    public SearchResultVo getLeftSearchResultVo() {
        return leftSearchResultVo;
    }
    public SearchResultVo getRightSearchResultVo() {
        return rightSearchResultVo;
    }
    public void setLeftSearchResultVo(SearchResultVo leftSearchResultVo) {
        this.leftSearchResultVo = leftSearchResultVo;
    }
    public void setRightSearchResultVo(SearchResultVo rightSearchResultVo) {
        this.rightSearchResultVo = rightSearchResultVo;
    }

}
