package com.ralsavex.searchresult.tabfragment;

/**
 * 拍卖Tab抽屉筛选fragment
 */
public class AuctionDrawerFragment extends BaseMarketDrawerFragment {

}
