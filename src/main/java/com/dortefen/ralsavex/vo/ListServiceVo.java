package com.dortefen.ralsavex.vo;

/** One service a goods item in a list offers: its id and the icon shown next to the item. */
public class ListServiceVo {
    private String serviceId;
    private String serviceIcon;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }
}
