/*
 * Event holding shipment fields (order id, company name, tracking number and remark) alongside a
 * LogisticsInfoVo payload. It has no methods beyond CallbackEvent.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

import app.event2.CallbackEvent;

public class LogisticsRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String companyName;
public String trackingNo;
public String remark;
public LogisticsInfoVo logisticsInfo;
}
