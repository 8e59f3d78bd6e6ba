package com.ralsavex.searchresult.tabfragment;

/**
 * 集卖-旧Tab对应的抽屉筛选fragment
 */
public class OldMarketDrawerFragment extends BaseMarketDrawerFragment {
}
