package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class LocationEvent extends RequestEvent {
    private double latitude;
    private double longitude;
    private BusinessAndVillageVo village;
    private BusinessAndVillageVo businessAndVillage;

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

    public BusinessAndVillageVo getVillage() {
        return village;
    }

    public void setVillage(BusinessAndVillageVo village) {
        this.village = village;
    }

    public BusinessAndVillageVo getBusinessAndVillage() {
        return businessAndVillage;
    }

    public void setBusinessAndVillage(BusinessAndVillageVo businessAndVillage) {
        this.businessAndVillage = businessAndVillage;
    }
}
