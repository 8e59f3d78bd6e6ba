package com.dortefen.ralsavex.event.toolbar;

/**
 * Posted when a button of the goods detail bottom bar is clicked: viewId is the id of the clicked
 * view, liked the favourite state after a click on the favourite button.
 */
public class ToolbarClickEvent {

    private int viewId;
    private boolean liked;

    public ToolbarClickEvent() {
    }

    public ToolbarClickEvent(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
