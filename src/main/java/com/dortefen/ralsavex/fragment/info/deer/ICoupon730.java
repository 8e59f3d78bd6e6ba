/*
 * Declares one call that requests coupons for category ids and a refresh reason.
 */
package com.dortefen.ralsavex.fragment.info.deer;

/**
 * 730领券接口
 */
public interface ICoupon730 {
    void requestCoupon730(String categoryIds, String refreshReason);
}
