package com.ralsavex.checkorder.orderdetail.vo;

import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderGoodsVo;

/**
 * The seller's deliver-goods page of an order: head text, the goods, the deadline, the logistics number filled in so far and the consign (fleeing goods) entry.
 */
public class SellerDeliverGoodPageVo {
    private String headInfo;
    private ConfirmOrderGoodsVo infoData;
    private String deliverGoodEndTime;
    private String logisticsNum;
    private String extraTip;
    private String buttonName;
    private String fleeingGoodsTitle;
    private String fleeingGoodsUrl;
    private String fleeingGoodsUrlDesc;

    public String getHeadInfo() {
        return headInfo;
    }

    public ConfirmOrderGoodsVo getInfoData() {
        return infoData;
    }

    public String getDeliverGoodEndTime() {
        return deliverGoodEndTime;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getExtraTip() {
        return extraTip;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getFleeingGoodsTitle() {
        return fleeingGoodsTitle;
    }

    public String getFleeingGoodsUrl() {
        return fleeingGoodsUrl;
    }

    public String getFleeingGoodsUrlDesc() {
        return fleeingGoodsUrlDesc;
    }
}
