/*
 * Refreshes an order by sending an OrderDetailHolder request for the current order id and handling
 * the response on the main thread. onDeal sends nothing when the button data, the activity or the
 * order id is missing. eventCallBackMainThread clears the busy flag and toasts any error; then, if
 * a detail came back, it toasts the detail's message and posts the detail.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.order.model.OrderDetailHolder;
import app.event2.CallbackEvent;
import app.util.TextEmptyChecker;
/**
 * 当订单状态可能改变的时候需要请求订单详情刷新订单状态
 */
public class OrderDetailDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,22153,new Class[]{CallbackEvent.class},Void.TYPE).isSupported) return;
        // The busy flag is cleared for every event, not only for OrderDetailHolder.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (event instanceof OrderDetailHolder) {
            OrderDetailHolder orderDetailResponseEvent = (OrderDetailHolder) event;
            if(PatchProxy.proxy(new Object[]{orderDetailResponseEvent},this,changeQuickRedirect,false,22154,new Class[]{OrderDetailHolder.class},Void.TYPE).isSupported){
                return;
            }
            // An error does not stop handling, and a detail in the same response is still posted.
            if (!TextEmptyChecker.isNullOrEmptyString(orderDetailResponseEvent.getErrMsg())) {
                Toaster.makeWithStyle(
                        orderDetailResponseEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
            }

            OrderDetailVo orderDetailVo = orderDetailResponseEvent.orderDetail;
            if (orderDetailVo != null) {
                // There is no default success text here: nothing is toasted when the detail's
                // message is empty.
                if (!TextEmptyChecker.isNullOrEmptyString(orderDetailResponseEvent.orderDetail.getMsg())) {
                    Toaster.makeWithStyle(
                            orderDetailResponseEvent.orderDetail.getMsg(),
                            ToastStyle.SUCCESS).isShowing();
                }
                postOrderDetailEvent(orderDetailResponseEvent.orderDetail);
            }

        }
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22150,new Class[0],Void.TYPE).isSupported) return;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22151,new Class[0],Void.TYPE).isSupported) return;
        if (mOrderDetailBtnVo == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22152,new Class[0],Void.TYPE).isSupported) return;
        // Null and empty order ids send no request.
        if (TextEmptyChecker.isNullOrEmptyString(getOrderId())) {
            return;
        }
        OrderDetailHolder orderDetailRequestEvent = new OrderDetailHolder();
        orderDetailRequestEvent.orderId = getOrderId();
        executeRequest(orderDetailRequestEvent);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }
}
