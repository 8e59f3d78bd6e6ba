/*
 * LocationEvent subtype that adds an error code and a message, so it also carries the inherited
 * coordinates and radius. The code is 0 and the message null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 位置获取失败事件
 */
public class LocationErrorEvent extends LocationEvent {
    private int code;

    private String message;

    public LocationErrorEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
