/*
 * Carries the string fields that describe one product or info item being confirmed, filled through
 * setters and read through getters, and renders itself as JSON in toString. Most fields are plain
 * strings, scheduledCtrlVal and tradeType are marked nullable, and serviceList keeps the very list
 * the caller passed in rather than a copy.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.JsonUtils2;

import java.util.List;

public class ProductConfirmGoodsVo {
    /**
     * Robust hot-patch hook that toString consults through PatchProxy before it runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String allyId;
    private String bundleActivityId;
    private String bundleSelected;
    private String infoId;
    private String infoNum;
    private String mainInfoId;
    private String metric;
    private String payType;
    private String productId;
    private String productNum;
    /**
     * May be null, so callers of getScheduledCtrlVal must handle an absent value.
     */
    @Nullable
    private String scheduledCtrlVal;
    private List<String> serviceList;
    /**
     * May be null; it is written through setTradeType, and this class has no getter for it.
     */
    @Nullable
    private String tradeType;

    public String getAllyId() {
        return allyId;
    }

    public String getBundleActivityId() {
        return bundleActivityId;
    }

    public String getBundleSelected() {
        return bundleSelected;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoNum() {
        return infoNum;
    }

    public String getMainInfoId() {
        return mainInfoId;
    }

    public String getMetric() {
        return metric;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductNum() {
        return productNum;
    }

    @Nullable
    public String getScheduledCtrlVal() {
        return scheduledCtrlVal;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public void setAllyId(String allyId) {
        this.allyId = allyId;
    }

    public void setBundleActivityId(String bundleActivityId) {
        this.bundleActivityId = bundleActivityId;
    }

    public void setBundleSelected(String bundleSelected) {
        this.bundleSelected = bundleSelected;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoNum(String infoNum) {
        this.infoNum = infoNum;
    }

    public void setMainInfoId(String mainInfoId) {
        this.mainInfoId = mainInfoId;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setScheduledCtrlVal(@Nullable String scheduledCtrlVal) {
        this.scheduledCtrlVal = scheduledCtrlVal;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public void setTradeType(@Nullable final String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        // If a loaded patch handles toString, its string is returned and the JSON conversion below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32831, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Otherwise the object is handed to JsonUtils2.toJson3, so the text is JSON built from
        // this instance rather than a hand-written format.
        return JsonUtils2.toJson3(this);
    }
}
