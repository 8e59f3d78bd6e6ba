/*
 * CounterVo request with two separate ints, state and status, plus popup id, coupon code and
 * coupon id strings.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class CouponRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int state;
public String popupId;
public int status;
public String couponCode;
public String couponId;
}
