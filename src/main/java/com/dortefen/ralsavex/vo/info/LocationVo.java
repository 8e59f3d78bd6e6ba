package com.dortefen.ralsavex.vo.info;

import java.io.Serializable;

/**
 * Where a goods detail's item is: its city and the area within it (local). Either may be empty.
 */
public class LocationVo implements Serializable {
    private String city;
    private String local;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
