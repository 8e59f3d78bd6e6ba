package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetServiceAddressEvent extends BaseEvent {
    private int mRequestType;
    private String lat;
    private String lon;
    private String serviceId;

    public int getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
