/*
 * Carries one ad slot's data for a position id: the Mimo NativeAdData, an optional MimoGameAdVo in
 * miAdPadding, ticket and metric strings, and an index. It also implements IAdShowTraceRecorder
 * with a flag that starts false and that only setAdShowTraced changes, to true, so a show is
 * recorded once per object.
 */
package com.ralsavex.ad.mimoad.vo;

import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;

public class MimoAdVo implements IAdShowTraceRecorder{


    private NativeAdData nativeAd;

    private MimoGameAdVo miAdPadding;

    private String adTicket;

    private String metric;

    private int adIndex = 0;

    /**
     * Backs isAdShowTraced; no method clears it, so an object that is reused stays traced.
     */
    private boolean isAdReport = false;

    private String positionId;


    public MimoAdVo(String positionId) {
        this.positionId = positionId;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public String getMetric() {
        return metric;
    }

    public MimoGameAdVo getMiAdPadding() {
        return miAdPadding;
    }

    public NativeAdData getNativeAd() {
        return nativeAd;
    }

    public String getPositionId() {
        return positionId;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdReport;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    /**
     * One-way switch: calling it again leaves the flag true.
     */
    @Override
    public void setAdShowTraced() {
        isAdReport = true;
    }

    public void setAdTicket(String adTicket) {
        this.adTicket = adTicket;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setMiAdPadding(MimoGameAdVo miAdPadding) {
        this.miAdPadding = miAdPadding;
    }

    public void setNativeAd(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
