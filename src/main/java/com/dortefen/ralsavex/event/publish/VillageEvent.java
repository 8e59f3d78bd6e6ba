package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.List;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class VillageEvent extends BaseEvent {
    private String lon;
    private String lat;
    private String vid;
    private List villageVos;
    private String pageNum;
    private String pageSize;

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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public List getVillageVos() {
        return villageVos;
    }

    public void setVillageVos(List villageVos) {
        this.villageVos = villageVos;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }
}
