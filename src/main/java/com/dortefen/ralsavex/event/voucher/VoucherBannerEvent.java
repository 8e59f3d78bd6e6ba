package com.dortefen.ralsavex.event.voucher;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.VoucherBanner;

/**
 * Asks for the banner of the red packet list for an address (and an order, null when none); the
 * reply sets banner (null when there is none).
 */
public class VoucherBannerEvent extends BaseEvent {

    private String addressId;
    private String orderId;
    private VoucherBanner banner;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public VoucherBanner getBanner() {
        return banner;
    }

    public void setBanner(VoucherBanner banner) {
        this.banner = banner;
    }

}
