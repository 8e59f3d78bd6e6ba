/*
 * A RequestEvent that bundles a string code, a name and an int count. Code and name start null and
 * count starts at 0, and each is set separately without validation.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CodeCountEvent extends RequestEvent{

    private String code;

    private String name;

    private int count = 0;

    public CodeCountEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }


}
