package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * The "skylight" block of a search result page: a title and subtitle, and the goods shown under
 * them (a friend's goods, for example).
 */
public class SearchSourceInfo {
    public String skylightTitle;
    public String skylightSubTitle;
    public List<SearchGoods> itemInfos;

    public String getSkylightTitle() {
        return skylightTitle;
    }

    public String getSkylightSubTitle() {
        return skylightSubTitle;
    }

    public List<SearchGoods> getItemInfos() {
        return itemInfos;
    }
}
