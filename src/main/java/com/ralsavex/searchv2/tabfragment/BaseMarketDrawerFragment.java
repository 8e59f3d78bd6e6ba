/*
 * Common parent of the market and old market drawers, adding no behavior.
 */
package com.ralsavex.searchv2.tabfragment;

public class BaseMarketDrawerFragment extends BaseSearchResultDrawerFragment {
}
