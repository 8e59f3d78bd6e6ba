/*
 * Groups a skylight title and subtitle with a list of search result items.
 */
package com.dortefen.ralsavex.vo.search;

import java.util.List;

public class FriendGoodsInfo {
    public String skylightTitle;
    public String skylightSubTitle;
    public List<SearchResultVo> itemInfos;
}
