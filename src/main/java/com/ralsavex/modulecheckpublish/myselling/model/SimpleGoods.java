/*
 * Holds the data for one goods entry in a selling list: image, stock and size texts, sale price,
 * deposit state and payment deadline, description texts with a colour, a listing status, a detail
 * link and a list of action buttons. Most fields are plain getter/setter pairs, and a few have
 * only getters. Three helpers derive values: paidDeposit and isOffShelves turn raw codes into
 * booleans, and getSize swaps null for an empty string.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

@Keep
public class SimpleGoods {
    private String image;
    private String infoId;
    private String infoType;

    private String sizeText;
    private String infoStockTypeUrl;
    private String stockText;
    private String surplusStock;

    private String depositStatus;
    private String sellPrice;
    /**
     * Starts at -1 rather than 0 and stays there until setDepositPayEndTime is called, so a
     * missing deadline reads as a time long past against any current clock.
     */
    private long depositPayEndTime = -1L;
    private String title;
    private String itemDesc;
    private String itemDescColour;
    private String depositCountDownDesc;
    private String depositJumpUrl;

    /**
     * Int code read by isOffShelves; its default of 0 is not treated as off shelves.
     */
    private int status;
    private String spuId;
    private String metric;
    private String size;
    private String sizeStockText;
    private String remindDesc;
    private String property;
    private String goodsDetailJumpUrl;

    /**
     * Ordered action buttons. There is no setter, so this stays null unless it is filled by some
     * means other than these accessors.
     */
    private List<OrderButtonVo> buttons;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public String getInfoStockTypeUrl() {
        return infoStockTypeUrl;
    }

    public void setInfoStockTypeUrl(String infoStockTypeUrl) {
        this.infoStockTypeUrl = infoStockTypeUrl;
    }

    public String getStockText() {
        return stockText;
    }

    public void setStockText(String stockText) {
        this.stockText = stockText;
    }

    public String getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(String surplusStock) {
        this.surplusStock = surplusStock;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public long getDepositPayEndTime() {
        return depositPayEndTime;
    }

    public void setDepositPayEndTime(long depositPayEndTime) {
        this.depositPayEndTime = depositPayEndTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * The accessor names use the spelling Color while the backing field is itemDescColour;
     * anything that reads fields by name sees the field's spelling.
     */
    public String getItemDescColor() {
        return itemDescColour;
    }

    public void setItemDescColor(String itemDescColor) {
        this.itemDescColour = itemDescColor;
    }

    public String getDepositCountDownDesc() {
        return depositCountDownDesc;
    }

    public void setDepositCountDownDesc(String depositCountDownDesc) {
        this.depositCountDownDesc = depositCountDownDesc;
    }

    public String getDepositJumpUrl() {
        return depositJumpUrl;
    }

    public void setDepositJumpUrl(String depositJumpUrl) {
        this.depositJumpUrl = depositJumpUrl;
    }

    /**
     * 已支付保证金
     */
    public boolean paidDeposit() {
        // True only when depositStatus equals the string "2"; any other status value counts as not
        // paid.
        return CollectionUtil.getStringUtil().isEqual(depositStatus, "2");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOffShelves() {
        // Only status 1 counts as off shelves; 0 and every other code do not.
        return status == 1;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getMetric() {
        return metric;
    }

    public String getSize() {
        // Returns "" instead of null so callers can set or concatenate the size without a null
        // check.
        return size == null ? "" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRemindDesc() {
        return remindDesc;
    }

    public String getSizeStockText() {
        return sizeStockText;
    }

    public String getProperty() {
        return property;
    }

    public List<OrderButtonVo> getButtons() {
        return buttons;
    }

    /**
     * The getter name differs from the field: it returns goodsDetailJumpUrl.
     */
    public String getJumpUrl() {
        return goodsDetailJumpUrl;
    }
}
