/*
 * Turns the different order models a dealer may receive into one BaseOrderDealerVo. The public
 * transfer(Object) chooses by runtime type. An order detail or a refund info is copied field by
 * field into a new object, and an existing BaseOrderDealerVo is returned as it is. Anything else,
 * including null, gives null. transferObj2StringArray makes the same kind of type check for the
 * string arrays used as log parameters.
 */
package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.order.BaseOrderDealerVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

/**
 * 数据转换类
 */

public class DataTransferUtil {

    /**
     * Copies the order-detail fields; the seller id and freight are stored as their String.valueOf
     * text.
     */
    private static BaseOrderDealerVo transfer(OrderDetailVo in) {
        if (Wormhole.check(1239154605)) {
            Wormhole.hook("b0f860076f42d8e2170644925ed6286f");
        }
        if (in == null) return null;
        else {
            BaseOrderDealerVo out = new BaseOrderDealerVo();
            out.setOrderId(in.getOrderId());
            out.setHasPack(in.hasPack());
            out.setHasSend(in.hasSend());
            out.setOrderMoney(in.getOrderMoney());
            out.setStatus(in.getStatus());
            out.setBuyer(in.isBuyer());
            out.setBuyerId(in.getBuyerId());
            out.setSellerId(String.valueOf(in.getSellerId()));
            out.setInfoId(in.getInfoId());
            out.setHasEveluation(in.hasEveluation());
            out.setActualPayMoney(in.getActualPayMoney());
            out.setPrice(in.getPrice());
            out.setFreight(String.valueOf(in.getFreight()));
            out.setPayId(in.getPayId());
            out.setCateId(in.getCateId());
            out.setInfoPics(in.getInfoPics());
            out.setOrderCategory(in.getOrderCategory());
            out.setPackAmount(in.getPackAmount());
            out.setLogisticsCompany(in.getLogisticsCompany());
            return out;
        }
    }

    /**
     * Refund info fills only part of the result. The order number becomes the order id, the
     * red-package flag sets hasPack, and the arbitration flags and return capability are copied.
     * Fields such as the buyer or seller id and the price are not set.
     */
    private static BaseOrderDealerVo transfer(RefundInfoVo in) {
        if (Wormhole.check(439785182)) {
            Wormhole.hook("3d44b71308ad1916ef40dd8b97de5a8d");
        }
        if (in == null) return null;
        else {
            BaseOrderDealerVo out = new BaseOrderDealerVo();
            out.setOrderId(in.getOrderNumber());
            out.setContainReturnFunc(in.isContainReturnFunc());
            out.setRefundMoney(in.getRefundMoney_f());
            out.setStatus(in.getOrderStatue());
            out.setBuyer(in.isBuyer());
            out.setArbiByBuyer(in.isArbiByBuyer());
            out.setArbiBySeller(in.isArbiBySeller());
            out.setArbiByAll(in.isArbiByAll());
            out.setOrderMoney(in.getOrderMoney());
            out.setHasSend(in.isHasSend());
            out.setHasPack(in.isUseRedPackage());
            return out;
        }
    }

    /**
     * instanceof is false for null, so null input falls through every branch and returns null.
     */
    public static BaseOrderDealerVo transfer(Object in) {
        if (Wormhole.check(-1661441810)) {
            Wormhole.hook("1c7c9e0c277f04766070620e16809794");
        }
        if (in instanceof OrderDetailVo) {
            return transfer((OrderDetailVo) in);
        } else if (in instanceof RefundInfoVo) {
            return transfer((RefundInfoVo) in);
        } else if (in instanceof BaseOrderDealerVo) {
            return (BaseOrderDealerVo) in;
        } else return null;
    }

    /**
     * 将参数转换为String数组
     * @param in 待转化的参数
     * @return 参数不是String[]时返回null
     */
    public static String[] transferObj2StringArray(Object in) {
        if (Wormhole.check(-864393519)) {
            Wormhole.hook("d1991ce1dc6e0626023f0860df7ee150");
        }
        // Elements are not converted: an Object[] that holds only strings is still not a String[]
        // and gives null.
        if (in instanceof String[]) {
            return (String[]) in;
        } else return null;
    }
}
