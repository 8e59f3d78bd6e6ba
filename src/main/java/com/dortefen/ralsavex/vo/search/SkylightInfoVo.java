/*
 * Holds one entry of a skylight block: a title, an image, a jump URL, a price with a suffix,
 * metric fields and an ad ticket. It implements IAdShowTraceRecorder through a boolean that starts
 * false. setAdShowTraced sets it to true, and no method sets it back.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;

/**
 * 搜索万能框 Vo
 */
@Keep
public class SkylightInfoVo implements IAdShowTraceRecorder {

    private String title;
    private String infoImage;
    private String jumpUrl;
    private String infoId;
    private String metric;
    private String price_f;
    private String priceSuffix;
    private String paraNames;
    private String isClipping;
    private String adTicket;
    /**
     * Flag kept per object, so a new instance reports false until setAdShowTraced is called on it.
     */
    private boolean isAdShowTraced;

    public String getAdTicket() {
        return adTicket;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getIsClipping() {
        return isClipping;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMetric() {
        return metric;
    }

    public String getParaNames() {
        return paraNames;
    }

    /**
     * Exposes the price_f field under a camel-case getter name.
     */
    public String getPriceF() {
        return price_f;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }
}
