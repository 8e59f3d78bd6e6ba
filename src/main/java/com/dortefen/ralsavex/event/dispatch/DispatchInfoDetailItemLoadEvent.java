package com.dortefen.ralsavex.event.dispatch;

/**
 * Sent by a goods-detail item when its data finished loading, so its parent page can tell which
 * item is done.
 */
public class DispatchInfoDetailItemLoadEvent extends DispatchBaseEvent {

    /** Timestamp id of the detail page the item belongs to. */
    private long pageId;
    /** Position of the item in its parent. */
    private int index;
    /** 1 = loaded successfully, 2 = load failed; 0 until set. */
    private int status;

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
