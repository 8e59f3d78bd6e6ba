/*
 * Event that announces an order change, posted through EventProxy by the two static helpers.
 * postOrderDetail takes the id from a detail object and drops null details. postOrderId posts
 * whatever id it receives, null included. Both helpers use the id-and-message constructor, so
 * orderDetail is null on the events they post; only the detail constructor fills it.
 */
package app.order.model;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;

public class OrderEvent extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String toastMsg;
public String source;
public String eventType;
public OrderDetailVo orderDetail;
public String orderId;
public String message;

public OrderEvent(OrderDetailVo detail) {
	this.orderDetail = detail;
	}

public static void postOrderDetail(@Nullable OrderDetailVo detail, String message) {
	if (PatchProxy.proxy(new Object[]{detail, message}, null, changeQuickRedirect, true, 12234,
			new Class[]{OrderDetailVo.class, String.class}, void.class).isSupported) {
		return;
		}
	// A null detail posts nothing, because getOrderId cannot be called on it.
	if (null == detail) return;
	EventProxy.postEvent(new OrderEvent(detail.getOrderId(), message));
	}

public static void postOrderId(@Nullable String orderId, String message) {
	if (PatchProxy.proxy(new Object[]{orderId, message}, null, changeQuickRedirect, true, 12233,
			new Class[]{String.class, String.class}, void.class).isSupported) {
		return;
		}
	// There is no null check here, so a null orderId is posted as it is.
	EventProxy.postEvent(new OrderEvent(orderId, message));
	}

public OrderEvent(@Nullable String orderId, String message) {
	this.orderId = orderId;
	this.message = message;
	}
}
