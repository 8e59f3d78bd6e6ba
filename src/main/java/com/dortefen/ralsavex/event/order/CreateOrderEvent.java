package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.List;

/**
 * Request event of the order confirmation page for CreateOrderModule: the address (or the ally id
 * of a service address), the goods, red package, sale, count and services of the order, and the
 * module's reply (the created order, whether an order may be created, whether the buyer is
 * certified).
 */
public class CreateOrderEvent extends BaseEvent {
    private String mobile;
    private String uid;
    private String city;
    private String detail;
    private String mailCode;
    private String name;
    private String addressId;
    /** When the address was set, in milliseconds; sent with the address. */
    private long timeStamp;
    private String allyId;
    private String mInfoId;
    private String redPackageId;
    private String from;
    private String extra;
    private String saleId;
    private String countNum;
    private String metric;
    private String ypJson;
    private String soleId;
    private String payType;
    private String payActionType;
    private List<String> serviceId;
    private String stageId;

    private OrderDetailVo orderVo;
    private OrderDetailVo orderDetail;
    /** True until the module reports that the order can't be created. */
    private boolean creatable = true;
    /** True until the module reports that the buyer has no certification. */
    private boolean certification = true;

    /**
     * The personal address of the order. address is the street detail.
     */
    public void setAddress(String mobile, String uid, String city, String address, String mailCode, String name,
                           String addressId) {
        this.mobile = mobile;
        this.uid = uid;
        this.city = city;
        this.detail = address;
        this.mailCode = mailCode;
        this.name = name;
        this.addressId = addressId;
        this.timeStamp = System.currentTimeMillis();
    }

    public String getMobile() {
        return mobile;
    }

    public String getUid() {
        return uid;
    }

    public String getCity() {
        return city;
    }

    public String getDetail() {
        return detail;
    }

    public String getMailCode() {
        return mailCode;
    }

    public String getName() {
        return name;
    }

    public String getAddressId() {
        return addressId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getAllyId() {
        return allyId;
    }

    public void setAllyId(String allyId) {
        this.allyId = allyId;
    }

    /** The goods (info) id of the order. */
    public void setOrderInfoId(String infoId) {
        this.mInfoId = infoId;
    }

    public String getmInfoId() {
        return mInfoId;
    }

    /** The red package chosen for the order. */
    public void setPackId(String packId) {
        this.redPackageId = packId;
    }

    public String getRedPackageId() {
        return redPackageId;
    }

    /** Where the order page was opened from; sent as "befrom". */
    public void setFromWhere(String fromWhere) {
        this.from = fromWhere;
    }

    public String getFrom() {
        return from;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getYpJson() {
        return ypJson;
    }

    public void setYpJson(String ypJson) {
        this.ypJson = ypJson;
    }

    public String getSoleId() {
        return soleId;
    }

    public void setSoleId(String soleId) {
        this.soleId = soleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayActionType() {
        return payActionType;
    }

    public void setPayActionType(String payActionType) {
        this.payActionType = payActionType;
    }

    /** The selected service ids; null when no service was chosen. */
    public void setServiceIds(List<String> serviceIds) {
        this.serviceId = serviceIds;
    }

    public List<String> getServiceId() {
        return serviceId;
    }

    public String getStageId() {
        return stageId;
    }

    public OrderDetailVo getOrderVo() {
        return orderVo;
    }

    public void setOrderVo(OrderDetailVo orderVo) {
        this.orderVo = orderVo;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public boolean isCreatable() {
        return creatable;
    }

    public void setCreatable(boolean creatable) {
        this.creatable = creatable;
    }

    public boolean isCertified() {
        return certification;
    }

    public void setIsCertification(boolean certification) {
        this.certification = certification;
    }
}
