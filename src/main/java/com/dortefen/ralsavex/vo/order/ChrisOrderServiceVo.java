package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * Services offered with an order on the confirm page (ConfirmOrderInfoVo.tpService): the service
 * items to choose from, the insurance services, and the service list of the newer layout.
 * Lists are returned as held, not copied, and may be null.
 */
public class ChrisOrderServiceVo {
    private List<ChrisOrderServiceItemVo> services;
    private ChrisInsuranceServicesVo insuranceServices;
    private List<OrderServiceItemVo> serviceList;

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
