package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class BusinessAndVillageEvent extends BaseEvent {
    private double latitude;
    private double longitude;
    private BusinessAndVillageVo businessAndVillageVo;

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

    public BusinessAndVillageVo getBusinessAndVillageVo() {
        return businessAndVillageVo;
    }

    public void setBusinessAndVillageVo(BusinessAndVillageVo businessAndVillageVo) {
        this.businessAndVillageVo = businessAndVillageVo;
    }
}
