// The recommend part of HomeFragmentV2's home data request (a HomeDataEvent: module map, data type, action type); HomeFragmentV2 sends it and EventConfig gives it to HomeDataModule, which answers it like its twin.
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.vo.home.PageData;

public class RecommendDataEvent extends HomeDataEvent {

    private boolean refreshOnly;

    private boolean append;

    private PageData pageData;

    public boolean isRefreshOnly() {
        return refreshOnly;
    }

    public void setRefreshOnly(boolean refreshOnly) {
        this.refreshOnly = refreshOnly;
    }

    /**
     * The request type is the home data request's action type: -1 loads the page first (cache
     * first), 1 reloads it.
     */
    public void setRequestType(int requestType) {
        setActionType(requestType);
    }

    public int getRequestType() {
        return getActionType();
    }

    public boolean isAppend() {
        return append;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }
}
