/*
 * Extends the raw MpwBaseEvent and adds the current latitude and longitude. Both are kept as
 * Strings exactly as the sender sets them, with no parsing or range check, and are null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

public class GetCateUserLocationInfoEvent extends MpwBaseEvent {
    private String latnow;
    private String lonnow;

    public String getLatnow() {
        return latnow;
    }

    public String getLonnow() {
        return lonnow;
    }

    public void setLatnow(String latnow) {
        this.latnow = latnow;
    }

    public void setLonnow(String lonnow) {
        this.lonnow = lonnow;
    }

}
