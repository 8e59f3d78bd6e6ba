package com.dortefen.ralsavex.fragment.order.confirm.request;

import app.net.callback2.RequestDefiner;

/**
 * Asks the server for the quote of an order being confirmed (confirmOrder): the goods, services,
 * address, pay ways, red packets, sales and points to show on the order confirm page, for the
 * selections made so far.
 * Every setter adds its parameter to the request (when bound to a builder) and returns this, so
 * the setters chain; send delivers the response entity to the caller.
 */
public class ConfirmOrderRequest extends RequestDefiner {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/confirmOrder";
    }

    private ConfirmOrderRequest add(String key, String value) {
        if (entity != null) {
            entity.addParam(key, value);
        }
        return this;
    }

    /** The chosen delivery address. */
    public ConfirmOrderRequest setAddressId(String value) {
        return add("addressId", value);
    }

    /** Whether the buyer uses the coupon offered (the coupon part of the page). */
    public ConfirmOrderRequest setCouponStatus(String value) {
        return add("couponStatus", value);
    }

    /** Extra data the page was opened with, passed through. */
    public ConfirmOrderRequest setExtend(String value) {
        return add("extend", value);
    }

    /** "1": the client can show hub site (self pick-up) choices. */
    public ConfirmOrderRequest setHubSiteSupport(String value) {
        return add("hubSiteSupport", value);
    }

    /** The goods bought. */
    public ConfirmOrderRequest setInfoId(String value) {
        return add("infoId", value);
    }

    /** The goods items as a JSON array (InfoVo). */
    public ConfirmOrderRequest setInfoList(String value) {
        return add("infoList", value);
    }

    /** Latitude of the buyer. */
    public ConfirmOrderRequest setLat(String value) {
        return add("lat", value);
    }

    /** Longitude of the buyer. */
    public ConfirmOrderRequest setLng(String value) {
        return add("lng", value);
    }

    /** The metric the goods was reached through. */
    public ConfirmOrderRequest setMetric(String value) {
        return add("metric", value);
    }

    /** The order extension flag of the app (AppConfig). */
    public ConfirmOrderRequest setOrderExtFlag(String value) {
        return add("orderExtFlag", value);
    }

    /** The order extension parameters of the app (AppConfig). */
    public ConfirmOrderRequest setOrderExtParam(String value) {
        return add("orderExtParam", value);
    }

    /** The order this one replaces, if any. */
    public ConfirmOrderRequest setOriginOrderId(String value) {
        return add("originOrderId", value);
    }

    /** The chosen points deductions as a JSON array (PointVo). */
    public ConfirmOrderRequest setPoints(String value) {
        return add("points", value);
    }

    /** The chosen red packets. */
    public ConfirmOrderRequest setRedPackIds(String value) {
        return add("redPackIds", value);
    }

    /** "1" for a re-quote after a change on the page, else "0". */
    public ConfirmOrderRequest setRefresh(String value) {
        return add("isRefresh", value);
    }

    /** Which selection the buyer changed ("addressId", "saleId", "serviceId", "pointId", "packId"). */
    public ConfirmOrderRequest setReselectedItem(String value) {
        return add("reselectedItem", value);
    }

    /** The chosen sales (discounts). */
    public ConfirmOrderRequest setSaleIds(String value) {
        return add("saleIds", value);
    }

    /** The seller. */
    public ConfirmOrderRequest setSellerUid(String value) {
        return add("sellerUid", value);
    }

    /** "1" when the order comes from the shopping cart. */
    public ConfirmOrderRequest setShoppingCart(String value) {
        return add("shoppingCart", value);
    }

    /** Whether the red packet expiry tips are wanted. */
    public ConfirmOrderRequest setShowRedTimeTips(String value) {
        return add("showRedTimeTips", value);
    }

    /**
     * The parameters the first quote of the page sends: prices in cents and the insurance service
     * version of the api.
     */
    public ConfirmOrderRequest withDefaults() {
        add("supportCent", "1");
        return add("apiVersion", "V4_INSURANCE_SERVICE");
    }
}
