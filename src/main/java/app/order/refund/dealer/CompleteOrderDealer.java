/*
 * Completes an order. onDeal builds a DetailOrderHolder with the order id and current status and
 * hands it to executeRequest, and the reply comes back as the same holder type in
 * eventCallBackMainThread. A returned order detail is posted, shown in a toast and ends the
 * activity. With no detail, the status menu opens if the status has changed, and otherwise an
 * error toast is shown.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;
import app.detail.model.DetailOrderHolder;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.TextEmptyChecker;

public class CompleteOrderDealer extends AbstractRefundDealer{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22449, new Class[0], Void.TYPE).isSupported
                || getActivity() == null || mDataSource == null) {
            return;
        }
        // The status sent with the request stays on the holder, so the reply can be checked
        // against it with hasStatusChanged.
        DetailOrderHolder orderHolder = new DetailOrderHolder();
        orderHolder.detailId = mDataSource.getOrderId();
        orderHolder.detailStatus = mDataSource.getStatus();
        executeRequest(orderHolder);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22450, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state is cleared before the event type is checked, so any event delivered here
        // clears it, not only this dealer's reply.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (event instanceof DetailOrderHolder) {
            DetailOrderHolder poster = (DetailOrderHolder) event;
            OrderDetailVo orderDetailVo = poster.orderDetail;
            if (orderDetailVo != null) {
                postOrderDetailEvent(orderDetailVo);
                // A fixed string resource is used when the server message is null or empty.
                Toaster.makeWithStyle(TextEmptyChecker.isNullOrEmptyString(poster.orderDetail.getMsg()) ?
                                AppHelper.appContext.getString(R.string.o2)
                                : poster.orderDetail.getMsg() , ToastStyle.NORMAL).show();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                if (hasStatusChanged(poster.detailStatus)) {
                    showOrderStatusMenu();//当前状态已改变
                } else {
                    Toaster.makeWithStyle(TextEmptyChecker.isNullOrEmptyString(poster.getErrMsg()) ?
                            AppHelper.getString4(R.string.bt2) : poster.getErrMsg(), ToastStyle.FAIL).show();
                }
            }
        }
    }
    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
