package com.ralsavex.searchresult.tabfragment;

/**
 * 价格Tab抽屉筛选
 */
public class PriceDrawerFragment extends BaseMarketDrawerFragment {

}
