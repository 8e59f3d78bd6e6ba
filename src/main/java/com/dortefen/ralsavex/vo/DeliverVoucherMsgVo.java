/*
 * Holds an array of DeliverVoucherVo entries plus the two texts packMsg and packNotice, each
 * exposed through a plain getter and setter with no checks.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Module:个人中心优惠券红包tips消息Vo
 *
 **/
public class DeliverVoucherMsgVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     *普通发放红包数据集合
     */
    private DeliverVoucherVo[] deliverVoucherList;
    /**
     * 捡漏发放红包文案
     */
    private String packMsg;

    public String getPackMsg() {
        return packMsg;
    }

    public void setPackMsg(String packMsg) {
        this.packMsg = packMsg;
    }

    public String getPackNotice() {
        return packNotice;
    }

    public void setPackNotice(String packNotice) {
        this.packNotice = packNotice;
    }

    /**
     * 捡漏发放红包文案通知
     */
    private String packNotice;

    /**
     * Returns the stored array itself, not a copy, so edits to its elements change this object;
     * the field starts null.
     */
    public DeliverVoucherVo[] getDeliverVoucherList() {
        return deliverVoucherList;
    }


    public void setDeliverVoucherList(DeliverVoucherVo[] deliverVoucherList) {
        this.deliverVoucherList = deliverVoucherList;
    }


}
