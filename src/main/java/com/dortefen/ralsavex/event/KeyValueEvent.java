/*
 * A RequestEvent that carries one string key and one string value. Each stays null until its own
 * setter runs, and nothing ties the two together, so either may be set alone.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class KeyValueEvent extends RequestEvent {

    private String key;

    private String value;

    public KeyValueEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
