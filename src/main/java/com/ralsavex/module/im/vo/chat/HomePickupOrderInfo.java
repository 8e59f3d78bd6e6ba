package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * One home pick-up recycling order shown above a chat (ChatGoodsVo, InfoSimpleDetailResp's
 * d2dRecycleOrderInfo): its status, the model recycled with its picture, the quoted price, the order
 * number and the pick-up address. Text fields are never null.
 */
@Keep
public class HomePickupOrderInfo {
    private String orderStatusName = "";
    private String modelPic = "";
    private String modelName = "";
    private String recyclePrice = "";
    private String recycleOrderNo = "";
    private String address = "";

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(String recyclePrice) {
        this.recyclePrice = recyclePrice;
    }

    public String getRecycleOrderNo() {
        return recycleOrderNo;
    }

    public void setRecycleOrderNo(String recycleOrderNo) {
        this.recycleOrderNo = recycleOrderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
