package com.dortefen.ralsavex.event.voucher;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for a page of the red packets usable for an item being ordered (address, pay type and
 * services count). The reply sets the list (a list of VoucherVo) in data, resultCode (0 none, 1
 * some) and listType (1 for the first page, which replaces the list; else a page to append).
 */
public class VoucherListEvent extends BaseEvent {

    private String infoId;
    private String addressId;
    private String payType;
    private String serviceId;
    private int page;
    private int pageSize;
    private int listType;
    private int resultCode;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
