package com.ralsavex.searchresult.tabfragment;

/**
 * 集卖，集卖旧，拍卖，价格Tab的抽屉筛选
 */
public class BaseMarketDrawerFragment extends BaseSearchResultDrawerFragment {

}
