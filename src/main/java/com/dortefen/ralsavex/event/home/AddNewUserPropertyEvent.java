/*
 * Carries a jump URL, a hobbys string and an int target code, each with a plain getter and setter.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class AddNewUserPropertyEvent extends BaseEvent {
    private String jumpUrl;
    private String hobbys;
    /**
     * No values are named here; it is 0 until setTo runs.
     */
    private int to;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getHobbys() {
        return hobbys;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
