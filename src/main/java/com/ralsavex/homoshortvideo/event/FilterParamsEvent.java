/*
 * Event that carries a map of filter parameters with string keys and string values.
 */
package com.ralsavex.homoshortvideo.event;

import com.dortefen.ralsavex.framework.core.BaseEvent;

import java.util.HashMap;

public class FilterParamsEvent extends BaseEvent {
    private HashMap<String,String> filterParams;

    public void setFilterParams(HashMap<String, String> filterParams) {
        this.filterParams = filterParams;
    }

    public HashMap<String, String> getFilterParams() {
        // Returns null until setFilterParams has been called.
        return filterParams;
    }
}
