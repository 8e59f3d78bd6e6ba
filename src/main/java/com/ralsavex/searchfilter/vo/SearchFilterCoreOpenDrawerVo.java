package com.ralsavex.searchfilter.vo;

/**
 * The filter bar's button that opens the filter drawer (filter view type "305"); its state is "1"
 * while the drawer holds a selection.
 */
public class SearchFilterCoreOpenDrawerVo extends SearchFilterViewVo {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
