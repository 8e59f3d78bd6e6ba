package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * The search hints of the home page's search bar, as the header-data request returns them: the
 * hint words shown in turn in the search box.
 */
public class SearchResultVo2 {

    private List<SearchHintVo> goods;

    /** The hint words, in the order they are shown; may be null. */
    public List<SearchHintVo> getGoods() {
        return goods;
    }

    public void setGoods(List<SearchHintVo> goods) {
        this.goods = goods;
    }
}
