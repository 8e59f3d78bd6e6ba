package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AllSeeEvent extends BaseEvent {
    private String lat;
    private String lon;
    private ArrayList<AllSeeVo> allSeeVos;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /** The module's reply: the items to show. */
    public ArrayList<AllSeeVo> getAllSeeVos() {
        return allSeeVos;
    }

    public void setAllSeeVos(ArrayList<AllSeeVo> allSeeVos) {
        this.allSeeVos = allSeeVos;
    }
}
