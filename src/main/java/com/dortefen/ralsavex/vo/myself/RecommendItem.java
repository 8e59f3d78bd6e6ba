package com.dortefen.ralsavex.vo.myself;

/**
 * One recommended goods of {@link RecommendInfo}: its info id, seller, business type, metric and
 * ad ticket, and whether it is selected in the list.
 */
public class RecommendItem {

    private String infoId;
    private long userId;
    private String businessType;
    private String metric;
    private String adTicket;
    private boolean selected;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public void setAdTicket(String adTicket) {
        this.adTicket = adTicket;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
