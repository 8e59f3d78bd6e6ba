/*
 * Holds the auction details shown for a product in search results: bidder count, time text, price,
 * status and status text, all kept as strings. Each field has a plain getter and setter with no
 * checks, so values pass through unchanged and may be null.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * productInfo中关于拍卖的信息
 */
@Keep
public class SearchResultAuctionInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 参拍人数
     */
    private String offerCount;
    /**
     * 拍卖时间描述
     */
    private String timeDesc;

    /**
     * 拍卖价格
     */
    private String auctionPrice;

    /**
     * 拍卖状态
     */
    private String status;

    /**
     * 拍卖状态描述
     */
    private String statusDesc;

    /**
     * The count is held as text, so no parsing or range check happens here.
     */
    public String getOfferCount() {
        return offerCount;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    /**
     * Returned as raw text; no set of status codes is defined or checked in this class.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setOfferCount(String offerCount) {
        this.offerCount = offerCount;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
