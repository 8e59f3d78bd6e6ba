/*
 * CounterVo request carrying a status, logistics number, order id and an extra string.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class ServiceRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int status;
public String logisticsNum;
public String orderId;
public String extra;
}
