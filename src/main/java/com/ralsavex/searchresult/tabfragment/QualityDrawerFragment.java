package com.ralsavex.searchresult.tabfragment;

/**
 * 品质Tab抽屉筛选
 */
public class QualityDrawerFragment extends BaseSearchResultDrawerFragment {
}
