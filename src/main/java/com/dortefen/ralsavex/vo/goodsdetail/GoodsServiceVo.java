/*
 * Holds one service entry shown in a goods detail view: its identifier, title, icon and picture
 * addresses, an info link and its labels. The info link alone decides whether the entry responds
 * to clicks, and the string form is for logging.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import java.util.ArrayList;

public class GoodsServiceVo {
    private String serviceId;
    private String icon;
    private String title;
    private String providerIcon;
    private String infoUrl;
    private String picUrl;
    private String mUrl;
    /** The entry's service labels; null when the server sends none. */
    private ArrayList<ServiceLablesVo> serviceLabels;
    public String getServiceId() {
        return serviceId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public String getIcon() {
        return icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getProviderIcon() {
        return providerIcon;
    }
    public void setProviderIcon(String providerIcon) {
        this.providerIcon = providerIcon;
    }
    public String getInfoUrl() {
        return infoUrl;
    }
    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public String getMUrl() {
        return mUrl;
    }
    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }
    public ArrayList<ServiceLablesVo> getServiceLabels() {
        return serviceLabels;
    }
    /**
     * True only when infoUrl holds at least one character: TextUtils.isEmpty treats null and ""
     * alike, so both give false. The value is not trimmed, so " " still counts as clickable.
     */
    public boolean isClickable(){
        return !TextUtils.isEmpty(infoUrl);
    }
	/**
	 * Leaves serviceLabels out. Each string field is wrapped in quotes, so a missing value prints
	 * as 'null'.
	 */
	@Override
	public String toString() {
		return "GoodsServiceVo{" +
				"serviceId='" + serviceId + '\'' +
				", icon='" + icon + '\'' +
				", title='" + title + '\'' +
				", providerIcon='" + providerIcon + '\'' +
				", infoUrl='" + infoUrl + '\'' +
				", picUrl='" + picUrl + '\'' +
				", mUrl='" + mUrl + '\'' +
				'}';
	}
}
