/*
 * CounterVo request carrying a status, a sub-operation string, an order id and a reason, with no
 * methods.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class ConfirmRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int status;
public String subOperation;
public String orderId;
public String reason;
}
