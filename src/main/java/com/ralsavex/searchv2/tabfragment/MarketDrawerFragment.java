/*
 * Drawer that MarketFragment creates; inherits all behavior unchanged.
 */
package com.ralsavex.searchv2.tabfragment;

public class MarketDrawerFragment extends BaseMarketDrawerFragment {
}
