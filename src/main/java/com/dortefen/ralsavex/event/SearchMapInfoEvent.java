package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class SearchMapInfoEvent extends BaseEvent {
    private String lon;
    private String lat;
    private int resultCode;
    private SearchMapInfoVo result;

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public SearchMapInfoVo getResult() {
        return result;
    }

    public void setResult(SearchMapInfoVo result) {
        this.result = result;
    }
}
