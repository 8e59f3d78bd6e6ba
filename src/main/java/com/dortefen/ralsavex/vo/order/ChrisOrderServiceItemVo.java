/*
 * Holds one order service entry that carries a single service, a service group and a string type
 * code side by side. Nothing here checks that the type matches which of the two objects is set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class ChrisOrderServiceItemVo {
    public static final String TYPE_SINGLE_SERVICE = "1";
    public static final String TYPE_GROUP_SERVICE = "2";
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChrisOrderSingleServiceVo service;
    private ChrisOrderGroupServiceVo serviceGroup;
    /**
     * Meant to hold TYPE_SINGLE_SERVICE or TYPE_GROUP_SERVICE. Both getters return their objects
     * whatever this says, so callers must branch on this code themselves.
     */
    private String type;

    public ChrisOrderSingleServiceVo getService() {
        return service;
    }

    public ChrisOrderGroupServiceVo getServiceGroup() {
        return serviceGroup;
    }

    public String getType() {
        return type;
    }

    public void setService(ChrisOrderSingleServiceVo service) {
        this.service = service;
    }

    public void setServiceGroup(ChrisOrderGroupServiceVo serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    public void setType(String type) {
        this.type = type;
    }
}
