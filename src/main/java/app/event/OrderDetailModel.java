/*
 * Paged result of order detail objects that also carries the order id and order status strings.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event.message.PagedResult;

public class OrderDetailModel extends PagedResult<OrderDetailVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String orderId;
    public String orderStatus;
}
