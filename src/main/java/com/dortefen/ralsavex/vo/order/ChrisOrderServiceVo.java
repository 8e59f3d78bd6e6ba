package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * Services offered with an order on the confirm page (ConfirmOrderInfoVo.tpService): the service
 * items to choose from, the insurance services, and the service list of the newer layout.
 * Lists are returned as held, not copied, and may be null. As one entry of a service group list
 * (ChrisOrderServiceGroupVo.newServiceGroup) it also carries the group's title and how its
 * services may be chosen: selectType 1 allows one service only.
 */
public class ChrisOrderServiceVo {
    private List<ChrisOrderServiceItemVo> services;
    private ChrisInsuranceServicesVo insuranceServices;
    private List<OrderServiceItemVo> serviceList;
    private String groupName;
    private int selectType;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public List<ChrisOrderServiceItemVo> getServices() {
        return services;
    }

    public void setServices(List<ChrisOrderServiceItemVo> services) {
        this.services = services;
    }

    public ChrisInsuranceServicesVo getInsuranceServices() {
        return insuranceServices;
    }

    public void setInsuranceServices(ChrisInsuranceServicesVo insuranceServices) {
        this.insuranceServices = insuranceServices;
    }

    public List<OrderServiceItemVo> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<OrderServiceItemVo> serviceList) {
        this.serviceList = serviceList;
    }
}
