package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the fee rows of an order being confirmed (item, pay type, sale, red packet and the
 * selected services). The reply puts a FeeVo in data; resultCode 1 means success.
 */
public class FeeEvent extends BaseEvent {

    private String infoId;
    private String payType;
    private String saleId;
    private String packId;
    private String serviceId;
    private int resultCode;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    /** The red packet id, "0" for none. */
    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    /** The selected service ids in List.toString form, e.g. "[a, b]". */
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
