package com.dortefen.ralsavex.view;

/**
 * Tab index constants. TAB_UNKNOWN (-1) means no tab.
 */
public class ConditionSearchTabView {

    private static final String TAG = "ConditionSearchTabView";

    public static final int TAB_UNKNOWN = -1;
    public static final int TAB_CITY = 0;
    public static final int TAB_CATE = 1;
    public static final int TAB_SORT = 2;
    public static final int TAB_PRICE = 3;


}
