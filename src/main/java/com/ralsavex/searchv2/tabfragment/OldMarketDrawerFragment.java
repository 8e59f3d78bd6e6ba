/*
 * Drawer that OldMarketFragment creates; inherits all behavior unchanged.
 */
package com.ralsavex.searchv2.tabfragment;

public class OldMarketDrawerFragment extends BaseMarketDrawerFragment {
}
