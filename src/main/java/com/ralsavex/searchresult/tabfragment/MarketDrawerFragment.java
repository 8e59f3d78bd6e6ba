package com.ralsavex.searchresult.tabfragment;

/**
 * 集卖Tab抽屉筛选的fragment
 */
public class MarketDrawerFragment extends BaseMarketDrawerFragment  {
}
