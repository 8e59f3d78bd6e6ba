package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the service addresses (a ServicesAddressPageVo in data) of a value-added service near
 * the given position; resultCode 1 success, 2 server error, 3 network error.
 */
public class ServiceAddressEvent extends BaseEvent {

    private String serviceId;
    private String lat;
    private String lon;
    private int resultCode;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
