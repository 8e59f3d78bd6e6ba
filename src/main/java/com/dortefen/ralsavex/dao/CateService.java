package com.dortefen.ralsavex.dao;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Entity mapped to table CATE_SERVICE.
 */
public class CateService {

    /**
     * Plain CATE_SERVICE row with no primary key. Rows differ only by column values, and nothing
     * in the table prevents duplicates.
     */
    private String cateId;
    private String serviceId;
    private String serviceName;

    public CateService() {
        Class<Hack> c = Hack.class;
    }

    public CateService(String cateId, String serviceId, String serviceName) {
        this.cateId = cateId;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        Class<Hack> c = Hack.class;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
