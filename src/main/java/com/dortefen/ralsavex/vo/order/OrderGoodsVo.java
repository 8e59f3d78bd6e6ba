/*
 * Models one goods line in an order: title, pictures, description, spec, prices, quantity, status
 * tip, ids, operation buttons, after-sale labels, product and seller descriptions, gifts, label
 * position, remarks and the taken-down notice. Most members are plain accessors. getDescription
 * and isClipping add logic, and each first lets a Robust patch answer through PatchProxy.
 * getDescription swaps in an empty string when the string utility's check reports the text null or
 * empty, and in isClipping only the string "1" counts as true.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.remarksinfo.RemarksInfo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import app.util.impl.UtilRegistry;

import java.util.List;

public class OrderGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String pics;
    /**
     * Gson binds the JSON key "content" to this field, so payloads never use the name description.
     */
    @SerializedName("content")
    private String description;
    private String metric;
    /**
     * Prices and quantity are kept as strings and passed through as received; no parsing or
     * formatting happens in this class.
     */
    private String price;
    private String priceDesc;
    private String buyNum;
    private String statusTip;
    private String oriPrice;
    private String infoId;
    private String isClipping;
    private String childOrderId;
    /**
     * The list is public and also behind a getter and setter, so code can read or replace it
     * either way.
     */
    public List<OrderDetailBtnVo> operationList;
    /**
     * 售后按钮
     */
    private List<OrderDetailServiceVo> serviceLables;
    /**
     * 产品细化分类
     */
    private String productSpuDesc;
    /**
     * 商家介绍
     */
    private String productSellerDesc;
    /**
     * 订单卡片信息的赠品信息
     */
    private OrderYpVo[] presentsList;
    /**
     * 标签信息
     */
    private LabelModelVo labelPosition;
    /**
     * 留言信息
     */
    private RemarksInfo remarks;

    // 商品已下架
    private OrderGoodsOfflineLabelVo offlineLable;

    private String canNotApplyRefund;
    private String canNotApplyRefundTip;

    public String getBuyNum() {
        return this.buyNum;
    }

    public String getCanNotApplyRefundTip() {
        return canNotApplyRefundTip;
    }

    public String getChildOrderId() {
        return childOrderId;
    }

    /**
     * A patch that supports the call returns its own String first. Otherwise the registry's string
     * utility checks description, with true passed as its second argument; when the check reports
     * true the method returns "", else it returns the stored text. A value that fails the check
     * therefore comes back as "" rather than as stored.
     */
    public String getDescription() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33663, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilRegistry.getStringUtil().isNullOrEmpty(description, true) ? "" : description;
    }

    public String getInfoId() {
        return infoId;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getMetric() {
        return metric;
    }

    public OrderGoodsOfflineLabelVo getOfflineLable() {
        return offlineLable;
    }

    public List<OrderDetailBtnVo> getOperationList() {
        return operationList;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getPics() {
        return pics;
    }

    /**
     * Returns the stored array itself, so changes made through it change this object's gift list.
     */
    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getProductSellerDesc() {
        return productSellerDesc;
    }

    public String getProductSpuDesc() {
        return productSpuDesc;
    }

    public RemarksInfo getRemarks() {
        return remarks;
    }

    public List<OrderDetailServiceVo> getServiceLables() {
        return serviceLables;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns true only when isClipping equals "1"; null, "0" or other text give false. A patch
     * found through changeQuickRedirect that supports the call answers first.
     */
    public boolean isClipping() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33662, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isClipping);
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    /**
     * Stores the value exactly as given; the empty-string substitution happens only when
     * getDescription reads it.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setOfflineLable(OrderGoodsOfflineLabelVo offlineLable) {
        this.offlineLable = offlineLable;
    }

    public void setOperationList(List<OrderDetailBtnVo> operationList) {
        this.operationList = operationList;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later edits by the caller show up
     * here.
     */
    public void setPresentsList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductSellerDesc(String productSellerDesc) {
        this.productSellerDesc = productSellerDesc;
    }

    public void setProductSpuDesc(String productSpuDesc) {
        this.productSpuDesc = productSpuDesc;
    }

    public void setRemarks(RemarksInfo remarks) {
        this.remarks = remarks;
    }

    public void setServiceLables(List<OrderDetailServiceVo> serviceLables) {
        this.serviceLables = serviceLables;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
