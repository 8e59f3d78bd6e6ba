package com.dortefen.ralsavex.event.detail;

/**
 * Asks the goods detail page to refresh (or not) the view of the given id.
 */
public class RefreshViewEvent {
    private final int viewId;
    private boolean refresh;

    private RefreshViewEvent(int viewId) {
        this.viewId = viewId;
    }

    public static RefreshViewEvent create(int viewId) {
        return new RefreshViewEvent(viewId);
    }

    public int getViewId() {
        return viewId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
