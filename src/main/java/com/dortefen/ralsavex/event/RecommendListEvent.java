package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.SuggestInfo;

/**
 * Loads one page of the home recommend list. The page sets the page index (from 1), the time of its first-page request and the
 * operation that asked (opType, handed back unchanged); the reply sets the data, the
 * suggestion block and where the data came from (dataType, 0 = the cache).
 */
public class RecommendListEvent extends BaseEvent {

    private int pageIndex;
    private long lastRequestTime;
    private int opType;
    private int dataType;
    private SuggestInfo suggestInfo;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public SuggestInfo getSuggestInfo() {
        return suggestInfo;
    }

    public void setSuggestInfo(SuggestInfo suggestInfo) {
        this.suggestInfo = suggestInfo;
    }
}
