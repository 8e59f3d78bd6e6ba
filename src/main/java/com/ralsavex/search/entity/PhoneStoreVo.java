/*
 * Carries display data for one store that sells a given phone model: store name and pictures, the
 * model's title and deal price, distance text and icon, service and extra descriptions, and two
 * jump URLs. Every data field is a String with a plain getter and setter, and nothing is parsed or
 * checked here. @Keep keeps the class and its members through code shrinking.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PhoneStoreVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 门店图片
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 	该机型在此门店的成交价
     */
    private String price;

    /**
     * The price stays as text with no parsing, so any number formatting is left to the caller.
     */
    public String getPrice() {
        return price;
    }

    /**
     * 机型名称
     */
    private String productTitle;

    public String getProductTitle() {
        return productTitle;
    }

    /**
     * 门店名称
     */
    private String title;

    /**
     * title and storeTitle are independent fields, so setting one leaves the other unchanged.
     */
    public String getTitle() {
        return title;
    }

    /**
     * 门店名称
     */
    private String storeTitle;

    public String getStoreTitle() {
        return storeTitle;
    }

    /**
     * 门店图片地址
     */
    private String storePicUrl;

    /**
     * Independent of imgUrl; the class keeps both pictures and does not sync them.
     */
    public String getStorePicUrl() {
        return storePicUrl;
    }

    /**
     * 门店详情跳转
     */
    private String detailJumpUrl;

    public String getDetailJumpUrl() {
        return detailJumpUrl;
    }

    /**
     * 	距离描述文本
     */
    private String distanceDesc;

    public String getDistanceDesc() {
        return distanceDesc;
    }

    /**
     * 距离描述的icon
     */
    private String distanceIconUrl;

    public String getDistanceIconUrl() {
        return distanceIconUrl;
    }

    /**
     * A second link beside detailJumpUrl; the two are stored independently.
     */
    private String listJumpUrl;

    public String getListJumpUrl() {
        return listJumpUrl;
    }

    /**
     * 服务描述
     */
    private String serviceDesc;

    public String getServiceDesc() {
        return serviceDesc;
    }

    /**
     * 其他描述
     */
    private String extraDesc;

    public String getExtraDesc() {
        return extraDesc;
    }

    /**
     * 服务信息
     */
    private String serviceInfo;

    /**
     * Plain text here, unlike the structured FilterItemVo.ServiceInfo used by the service adapter.
     */
    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setDetailJumpUrl(String detailJumpUrl) {
        this.detailJumpUrl = detailJumpUrl;
    }

    public void setDistanceDesc(String distanceDesc) {
        this.distanceDesc = distanceDesc;
    }

    public void setDistanceIconUrl(String distanceIconUrl) {
        this.distanceIconUrl = distanceIconUrl;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setListJumpUrl(String listJumpUrl) {
        this.listJumpUrl = listJumpUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setStorePicUrl(String storePicUrl) {
        this.storePicUrl = storePicUrl;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
