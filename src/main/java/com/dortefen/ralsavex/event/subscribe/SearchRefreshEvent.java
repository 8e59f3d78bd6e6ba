package com.dortefen.ralsavex.event.subscribe;

/**
 * Posted after a subscription was added from the search page; refresh asks it to search again.
 */
public class SearchRefreshEvent {

    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
