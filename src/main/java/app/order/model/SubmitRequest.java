/*
 * CounterVo request with state, order id, reason, remark, contact and phone fields, and no
 * methods.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class SubmitRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int state;
public String orderId;
public String reason;
public String remark;
public String contact;
public String phone;
}
