package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * One page of the goods matching the user's subscriptions.
 */
public class SubscribeListVo {
    public List<SearchGoods> infos;
}
