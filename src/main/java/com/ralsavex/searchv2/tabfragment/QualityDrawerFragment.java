/*
 * Drawer that QualityFragment creates; uses the base drawer behavior unchanged.
 */
package com.ralsavex.searchv2.tabfragment;

public class QualityDrawerFragment extends BaseSearchResultDrawerFragment {
}
