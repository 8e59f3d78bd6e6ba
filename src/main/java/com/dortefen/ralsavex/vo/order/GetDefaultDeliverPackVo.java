/*
 * Holds the default free-shipping offer for a delivery and the voucher tied to it: status,
 * description, amount, the voucher's id, name, tip, start time and range, plus notices and
 * discount texts. money and minMoney are ints, effectiveDate and timestamp are longs, and the
 * discount values stay strings. The class gives no meaning to status values and does no checks or
 * conversions. Every field has a plain getter and setter.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class GetDefaultDeliverPackVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 状态
     */
    private int status;
    /**
     * 包邮描述
     */
    private String packMsg;
    /**
     * 包邮金额
     */
    private int money;
    /**
     * 红包id
     */
    private String redEnvelopeId;
    /**
     * 红包名称
     */
    private String redEnvelopeName;
    /**
     * 红包描述
     */
    private String tipMsg;

    /**
     * 红包生效时间
     */
    private long effectiveDate;
    /**
     * 红包可用范围
     */
    private String redEnvelopeRange;

    /**
     * Stored as an int beside money; no relation between the two amounts is enforced here.
     */
    private int minMoney;

    /**
     * Kept apart from packMsg; both are plain text stored as set.
     */
    private String packNotice;

    /**
     * 实名提示
     */
    private String auditedTip;

    private String redDiscount;

    private String redDiscountInfo;

    /**
     * A long like effectiveDate; this class fixes no unit for either value.
     */
    private long timestamp;

    public String getAuditedTip() {
        return auditedTip;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMoney() {
        return money;
    }

    public String getPackMsg() {
        return packMsg;
    }

    public String getPackNotice() {
        return packNotice;
    }

    public String getRedDiscount() {
        return redDiscount;
    }

    public String getRedDiscountInfo() {
        return redDiscountInfo;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public String getRedEnvelopeName() {
        return redEnvelopeName;
    }

    public String getRedEnvelopeRange() {
        return redEnvelopeRange;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setAuditedTip(String auditedTip) {
        this.auditedTip = auditedTip;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPackMsg(String packMsg) {
        this.packMsg = packMsg;
    }

    public void setPackNotice(String packNotice) {
        this.packNotice = packNotice;
    }

    public void setRedDiscount(String redDiscount) {
        this.redDiscount = redDiscount;
    }

    public void setRedDiscountInfo(String redDiscountInfo) {
        this.redDiscountInfo = redDiscountInfo;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setRedEnvelopeName(String redEnvelopeName) {
        this.redEnvelopeName = redEnvelopeName;
    }

    public void setRedEnvelopeRange(String redEnvelopeRange) {
        this.redEnvelopeRange = redEnvelopeRange;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
