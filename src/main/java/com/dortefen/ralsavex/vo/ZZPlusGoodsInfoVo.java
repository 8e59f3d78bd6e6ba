/*
 * Holds four strings, a ratio, a service icon, a customer service URL and its button text, through
 * plain accessors with no validation.
 */
package com.dortefen.ralsavex.vo;

public class ZZPlusGoodsInfoVo {
    /**
     * The ratio is kept as text with no parsing here, so callers must handle null or non-numeric
     * values.
     */
    private String ratio;
    private String serviceIcon;
    private String customerServiceUrl;
    private String customerServiceBtn;

    public String getCustomerServiceBtn() {
        return customerServiceBtn;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getRatio() {
        return ratio;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setCustomerServiceBtn(String customerServiceBtn) {
        this.customerServiceBtn = customerServiceBtn;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }
}
