package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the default red packet (a VoucherVo in data) of an item for an address, sale and pay
 * type. combined marks a request sent together with the presents request, whose results the page
 * applies together.
 */
public class RedEnvelopeEvent extends BaseEvent {

    private boolean combined;
    private String infoId;
    private String addressId;
    private String saleId;
    private String payType;
    /** Why no red packet came (for example it is still being audited); shown instead of one. */
    private String auditedTip;

    public boolean isCombined() {
        return combined;
    }

    public void setCombined(boolean combined) {
        this.combined = combined;
    }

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

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAuditedTip() {
        return auditedTip;
    }

    public void setAuditedTip(String auditedTip) {
        this.auditedTip = auditedTip;
    }
}
