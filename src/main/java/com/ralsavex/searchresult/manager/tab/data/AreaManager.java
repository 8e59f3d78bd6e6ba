package com.ralsavex.searchresult.manager.tab.data;

/**
 * The search result tab's manager of the area the results are searched in: the area id and its
 * name, set by the area filter and read for the next request.
 */
public class AreaManager {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
