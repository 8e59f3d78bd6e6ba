/*
 * Plain data holder for one certification service as shown to buyers and sellers: an id, a filter
 * name sent to the backend, buyer and seller names, icons and several display texts. All twelve
 * fields are Strings with one getter and one setter each, and none of them is checked or given a
 * default. No equals or hashCode is defined, so two instances with the same serviceId are still
 * different objects to a Set or Map. An instance is built by the twelve-argument constructor, by
 * the id-only constructor, or by the empty constructor followed by setters.
 */
package com.dortefen.ralsavex.dao;

import com.meituan.robust.ChangeQuickRedirect;

public class ServiceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 服务的唯一id
     */
    private String serviceId;
    /**
     * 调用接口筛选传给后台的类型名字段
     */
    private String serviceFilterName;
    /**
     * 买家认证服务名
     */
    private String buyerServiceName;
    /**
     * 卖家认证服务名
     */
    private String sellerServiceName;
    /**
     * 认证主图标
     */
    private String serviceIcon;
    /**
     * 卖家启用该认证项展示的字段
     */
    private String sellerEnableServiceDesc;
    /**
     * 卖家不启用该认证项展示的字段
     */
    private String sellerDisableServiceDesc;
    /**
     * 详情介绍里显示的标题
     */
    private String detailEntryText;
    /**
     * 卖家介绍文案
     */
    private String sellerServiceDetail;
    /**
     * 买家介绍文案
     */
    private String buyerServiceDetail;
    /**
     * 点击概况显示的弹窗介绍标题
     */
    private String title;
    /**
     * 认证icon
     */
    private String littleIcon;

    public String getBuyerServiceDetail() {
        return buyerServiceDetail;
    }

    public String getBuyerServiceName() {
        return buyerServiceName;
    }

    public String getDetailEntryText() {
        return detailEntryText;
    }

    public String getLittleIcon() {
        return littleIcon;
    }

    public String getSellerDisableServiceDesc() {
        return sellerDisableServiceDesc;
    }

    public String getSellerEnableServiceDesc() {
        return sellerEnableServiceDesc;
    }

    public String getSellerServiceDetail() {
        return sellerServiceDetail;
    }

    public String getSellerServiceName() {
        return sellerServiceName;
    }

    public String getServiceFilterName() {
        return serviceFilterName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyerServiceDetail(String buyerServiceDetail) {
        this.buyerServiceDetail = buyerServiceDetail;
    }

    public void setBuyerServiceName(String buyerServiceName) {
        this.buyerServiceName = buyerServiceName;
    }

    public void setDetailEntryText(String detailEntryText) {
        this.detailEntryText = detailEntryText;
    }

    public void setLittleIcon(String littleIcon) {
        this.littleIcon = littleIcon;
    }

    public void setSellerDisableServiceDesc(String sellerDisableServiceDesc) {
        this.sellerDisableServiceDesc = sellerDisableServiceDesc;
    }

    public void setSellerEnableServiceDesc(String sellerEnableServiceDesc) {
        this.sellerEnableServiceDesc = sellerEnableServiceDesc;
    }

    public void setSellerServiceDetail(String sellerServiceDetail) {
        this.sellerServiceDetail = sellerServiceDetail;
    }

    public void setSellerServiceName(String setSellerServiceName) {
        this.sellerServiceName = setSellerServiceName;
    }

    public void setServiceFilterName(String serviceFilterName) {
        this.serviceFilterName = serviceFilterName;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    /**
     * Changing the id does not touch the other fields, so an object reused for another service
     * keeps the old texts unless each setter is called too.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The arguments are all Strings in field declaration order. Because any permutation still
     * compiles, swapping two of them, for example buyerServiceName and sellerServiceName, would go
     * unnoticed, so callers must follow this order exactly.
     */
    public ServiceInfo(String serviceId, String serviceFilterName, String buyerServiceName, String sellerServiceName,
                       String serviceIcon, String sellerEnableServiceDesc, String sellerDisableServiceDesc,
                       String detailEntryText, String sellerServiceDetail, String buyerServiceDetail,
                       String title, String littleIcon) {
        this.serviceId = serviceId;
        this.serviceFilterName = serviceFilterName;
        this.buyerServiceName = buyerServiceName;
        this.sellerServiceName = sellerServiceName;
        this.serviceIcon = serviceIcon;
        this.sellerEnableServiceDesc = sellerEnableServiceDesc;
        this.sellerDisableServiceDesc = sellerDisableServiceDesc;
        this.detailEntryText = detailEntryText;
        this.sellerServiceDetail = sellerServiceDetail;
        this.buyerServiceDetail = buyerServiceDetail;
        this.title = title;
        this.littleIcon = littleIcon;
    }

    /**
     * Leaves every field null; each getter returns null until its setter is called.
     */
    public ServiceInfo() {}

    /** Only the key: the other fields stay null until their setters are called. */
    public ServiceInfo(String serviceId) {
        this.serviceId = serviceId;
    }
}
