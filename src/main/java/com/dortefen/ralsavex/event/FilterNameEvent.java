/*
 * Event carrying a single filter name, null until setFilterName is called. getFilterName returns
 * exactly the last value set, null or empty included.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class FilterNameEvent extends RequestEvent {
    private String filterName;

    public FilterNameEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
