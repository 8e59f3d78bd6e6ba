package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import java.io.Serializable;

/**
 * The pre-order of an item on the order confirmation page: the item, the buyer's default address,
 * the presents, the order category ("3" needs no address), the freight tip, the item count text and
 * number, the total price, the sale picture and price, and a notice to show first.
 */
public class PreOrderVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private GoodsDetailVo infoVo;
    private AddressVo address;
    private OrderYpVo[] presentsList;
    private String orderCategory;
    private String freightTip;
    private String infoCount;
    private String countNum;
    private long infoTotalPrice;
    private String salePic;
    private String salePrice;
    private OrderDialogVo dealNoticeAlertInfo;

    public GoodsDetailVo getInfoVo() {
        return infoVo;
    }

    public void setInfoVo(GoodsDetailVo infoVo) {
        this.infoVo = infoVo;
    }

    public AddressVo getAddress() {
        return address;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    public void setPresentsList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getFreightTip() {
        return freightTip;
    }

    public void setFreightTip(String freightTip) {
        this.freightTip = freightTip;
    }

    public String getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public long getInfoTotalPrice() {
        return infoTotalPrice;
    }

    public void setInfoTotalPrice(long infoTotalPrice) {
        this.infoTotalPrice = infoTotalPrice;
    }

    public String getSalePic() {
        return salePic;
    }

    public void setSalePic(String salePic) {
        this.salePic = salePic;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public OrderDialogVo getDealNoticeAlertInfo() {
        return dealNoticeAlertInfo;
    }

    public void setDealNoticeAlertInfo(OrderDialogVo dealNoticeAlertInfo) {
        this.dealNoticeAlertInfo = dealNoticeAlertInfo;
    }

}
