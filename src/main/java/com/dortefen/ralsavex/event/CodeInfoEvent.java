/*
 * A RequestEvent that bundles an int code with a name, a description and a string type. Code
 * starts at 0, and name and desc start null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CodeInfoEvent extends RequestEvent {

    private int code;
    private String name;
    private String desc;
    /**
     * Defaults to the string "0" rather than null, so getType4 returns a non-null value until
     * setType stores null.
     */
    private String type = "0";

    public CodeInfoEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the value stored by setType under this name.
     */
    public String getType4() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
