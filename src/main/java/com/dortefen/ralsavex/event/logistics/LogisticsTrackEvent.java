package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted by the scanner page with the tracking number read from a parcel label, for the return
 * goods form.
 */
public class LogisticsTrackEvent extends RequestEvent {

    private String trackingNo;

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

}
