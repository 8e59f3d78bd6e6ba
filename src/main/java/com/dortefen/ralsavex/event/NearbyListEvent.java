package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.SuggestInfo;

/**
 * Loads one page of the home nearby list around a location (latitude, longitude; cateID "" = every category). The page sets the page index (from 1), the time of its first-page request and the
 * operation that asked (opType, handed back unchanged); the reply sets the data, the
 * suggestion block and where the data came from (dataType, 0 = the cache).
 */
public class NearbyListEvent extends BaseEvent {

    private int pageIndex;
    private long lastRequestTime;
    private int opType;
    private int dataType;
    private SuggestInfo suggestInfo;

    private String cateID;
    private double latitude;
    private double longitude;

    public String getCateID() {
        return cateID;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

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
