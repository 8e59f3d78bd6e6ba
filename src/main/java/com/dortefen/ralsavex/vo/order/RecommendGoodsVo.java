package com.dortefen.ralsavex.vo.order;

import com.ralsavex.uilib.adtrace.IAdShowTraceRecorder;

/**
 * A goods item recommended on the order pages. As an ad it records once whether its show was
 * traced.
 */
public class RecommendGoodsVo implements IAdShowTraceRecorder {
    private String infoId;
    private String title;
    private String pic;
    private String price_f;
    private String originalPrice_f;
    private String location;
    private String metric;
    private String adTicket;
    private String findSamUrl;
    private String findSamText;
    private transient boolean adShowTraced;

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    /** Selling price in cents, as text. */
    public String getPrice_f() {
        return price_f;
    }

    /** Original price in cents, as text. */
    public String getOriginalPrice_f() {
        return originalPrice_f;
    }

    public String getLocation() {
        return location;
    }

    public String getMetric() {
        return metric;
    }

    public String getAdTicket() {
        return adTicket;
    }

    /** Route of the "find similar" page. */
    public String getFindSamUrl() {
        return findSamUrl;
    }

    /** Label of the "find similar" button. */
    public String getFindSamText() {
        return findSamText;
    }

    @Override
    public boolean isAdShowTraced() {
        return adShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        adShowTraced = true;
    }
}
