package com.dortefen.ralsavex.fragment.order.confirm.request;

import app.net.callback2.RequestDefiner;

/**
 * Creates the order confirmed on the order confirm page (createOrder) with the selections made
 * there; the response is the new order (OrderDetailVo).
 * Every setter adds its parameter to the request (when bound to a builder) and returns this, so
 * the setters chain; send delivers the response entity to the caller.
 */
public class CreateOrderRequest extends RequestDefiner {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/createOrder";
    }

    private CreateOrderRequest add(String key, String value) {
        if (entity != null) {
            entity.addParam(key, value);
        }
        return this;
    }

    /** The chosen delivery address. */
    public CreateOrderRequest setAddressId(String value) {
        return add("addressId", value);
    }

    /** The delivery address itself, as JSON. */
    public CreateOrderRequest setAddressJson(String value) {
        return add("addressJson", value);
    }

    /** Whether the buyer uses the coupon offered (the coupon part of the page). */
    public CreateOrderRequest setCouponStatus(String value) {
        return add("couponStatus", value);
    }

    /** Extra data the page was opened with, passed through. */
    public CreateOrderRequest setExtend(String value) {
        return add("extend", value);
    }

    /** The chosen hub site. */
    public CreateOrderRequest setHubSiteId(String value) {
        return add("hubSiteId", value);
    }

    /** "1": the client can show hub site (self pick-up) choices. */
    public CreateOrderRequest setHubSiteSupport(String value) {
        return add("hubSiteSupport", value);
    }

    /** The goods items as a JSON array (InfoVo). */
    public CreateOrderRequest setInfoList(String value) {
        return add("infoList", value);
    }

    /** The metric the goods was reached through. */
    public CreateOrderRequest setMetric(String value) {
        return add("metric", value);
    }

    /** The order this one replaces, if any. */
    public CreateOrderRequest setOriginOrderId(String value) {
        return add("originOrderId", value);
    }

    /** The pay way chosen. */
    public CreateOrderRequest setPayActionType(String value) {
        return add("payActionType", value);
    }

    /** The channel paying ("1": the app). */
    public CreateOrderRequest setPayChannel(String value) {
        return add("payChannel", value);
    }

    /** The chosen points deductions as a JSON array (PointVo). */
    public CreateOrderRequest setPoints(String value) {
        return add("points", value);
    }

    /** The chosen red packets. */
    public CreateOrderRequest setRedEnvelopeIds(String value) {
        return add("redEnvelopeIds", value);
    }

    /** The chosen sales (discounts). */
    public CreateOrderRequest setSaleIds(String value) {
        return add("saleIds", value);
    }

    /** "1" when the order comes from the shopping cart. */
    public CreateOrderRequest setShoppingCart(String value) {
        return add("shoppingCart", value);
    }
}
