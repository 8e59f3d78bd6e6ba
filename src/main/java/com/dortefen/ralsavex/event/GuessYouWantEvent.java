/*
 * Event carrying a category id and a LocationVo. Both are null until their setters run and are
 * returned unchanged.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LocationVo;

public class GuessYouWantEvent extends BaseEvent {

    private String cateId;

    private LocationVo locationVo;

    public String getCateId() {
        return cateId;
    }

    public LocationVo getLocationVo() {
        return locationVo;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setLocationVo(LocationVo locationVo) {
        this.locationVo = locationVo;
    }
}
