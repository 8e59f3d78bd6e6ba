/*
 * Drives the cancel-order button: onDeal shows a sheet of cancel reasons taken from the button's
 * arg, and the dialog's CancelDialogCallback calls clickToCancel with the picked index.
 * clickToCancel then sends an OrderStatusHolder request through executeRequest. The response comes
 * back in eventCallBackMainThread, which clears the activity's busy flag, shows toasts and, when
 * the reported state matches this dealer's, posts the returned order detail. Sheet title and
 * contents are read again from mOrderDetailBtnVo on each call, so both are null whenever any link
 * of that chain is missing.
 */
package i.n0.d.h1.btndealer;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.dialog.builder.DialogCallback;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.order.model.OrderStatusHolder;
import app.event2.CallbackEvent;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
/** 取消订单 */
public class CancelOrderDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect,false,22299,new Class[]{CallbackEvent.class},Void.TYPE).isSupported) return;
        // The busy flag is cleared for any event type, before the type check.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (event instanceof OrderStatusHolder) {
            OrderStatusHolder orderStatusResponseEvent = (OrderStatusHolder) event;
            if (PatchProxy.proxy(new Object[]{orderStatusResponseEvent},this, changeQuickRedirect,false,22300,new Class[]{OrderStatusHolder.class},Void.TYPE).isSupported) {
                return;
            }
            // An error message is toasted but does not stop handling, so a response carrying both
            // an error and a detail shows both toasts.
            if (!TextEmptyChecker.isNullOrEmptyString(orderStatusResponseEvent.getErrMsg())) {
                Toaster.makeWithStyle(orderStatusResponseEvent.getErrMsg(),ToastStyle.ERROR).isShowing();
            }

            // A nonzero orderType that differs from the status held in mDataSource sends the user
            // to the status menu instead of the success path; an orderType of 0 skips this check.
            if(mDataSource != null && orderStatusResponseEvent.orderType != 0 &&
                    orderStatusResponseEvent.orderType != mDataSource.getStatus()) {
                showOrderStatusMenu();
                return;
            }

            OrderDetailVo orderDetailVo = orderStatusResponseEvent.orderDetail;
            // Without a message the fixed success text is shown; either way the detail is then
            // posted.
            if (orderDetailVo != null) {
                if (!TextEmptyChecker.isNullOrEmptyString(orderStatusResponseEvent.orderDetail.getMsg())) {
                    Toaster.makeWithStyle(
                            orderStatusResponseEvent.orderDetail.getMsg(), ToastStyle.SUCCESS).isShowing();
                } else {
                    Toaster.makeWithStyle("取消订单成功", ToastStyle.SUCCESS).isShowing();
                }
                postOrderDetailEvent(orderStatusResponseEvent.orderDetail);
            }
        }
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,22296,new Class[0],Void.TYPE).isSupported) return;
       if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,22297,new Class[0],Void.TYPE).isSupported) return;
        // Without an activity or a data source no dialog is shown and nothing is traced.
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        String[] sheetContents = getSheetContents();
        DialogCallback callback = new CancelDialogCallback(this);
        showCancelReasonDialog(sheetContents,callback,getSheetTitle());
        LegoUtils2.sendTraceWithParam("cancelOrderDialog", "cancelOrderDialogShow", "buyer", "0");
    }

    /**
     * 选择取消原因后提交取消订单请求
     *
     * @param indexOfContent 具体选项
     */
    public void clickToCancel(int indexOfContent) {
        if (PatchProxy.proxy(new Object[]{new Integer(indexOfContent)},this, changeQuickRedirect,false,22298,new Class[]{Integer.TYPE},Void.TYPE).isSupported)
            return;
        if (getActivity() == null) return;
        // Rejects an index at or past the end of the reason list: with three reasons, 3 returns
        // here while 1 sends contents[1].
        if (mDataSource == null || getSheetContents() == null
                || getSheetContents().length <= indexOfContent) {
            return;
        }
        OrderStatusHolder orderStatusRequestEvent = new OrderStatusHolder();
        orderStatusRequestEvent.orderId = mDataSource.getOrderId();
        // orderNo carries the text of the chosen reason, the same value that is traced below.
        orderStatusRequestEvent.orderNo = getSheetContents()[indexOfContent];
        executeRequest(orderStatusRequestEvent);
        LegoUtils2.sendTraceWith2Params("cancelOrderDialog", "clickSure", "buyer", "0", "reason", orderStatusRequestEvent.orderNo);
    }

    @Nullable
    public String[] getSheetContents() {
       PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22301, new Class[0], String[].class);
       if(proxyResult.isSupported){
           return (String[])proxyResult.result;
       }
       // Null when the button, its arg or its sheet info is null; otherwise the sheet's content
       // list.
       return  mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getSheetInfo() != null
                ? mOrderDetailBtnVo.getArg().getSheetInfo().getContentList() : null;
    }

    protected String getSheetTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22302, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getSheetInfo() != null
                ? mOrderDetailBtnVo.getArg().getSheetInfo().getTitle() : null;
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }
}
