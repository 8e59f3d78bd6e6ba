package com.dortefen.ralsavex.vo.order;

/**
 * Alert shown on the order confirm page when a service is selected or unselected: title, content
 * and the two button texts, plus the id of the service it belongs to.
 */
public class OrderConfirmPayDialogVo {
    private String serviceId;
    private String title;
    private String content;
    private String sure;
    private String cancel;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSure() {
        return sure;
    }

    public String getCancel() {
        return cancel;
    }
}
