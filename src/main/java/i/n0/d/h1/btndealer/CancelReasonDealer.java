/*
 * Cancels an order after the user picks a reason. onDeal shows a reason dialog whose options and
 * title come from the button's sheet info, and CancelReasonCallback sends the chosen reason
 * through executeRequest. The outcome comes back as an OrderDetailSnapshot on the main-thread
 * event callback. There the busy state is cleared and messages are toasted. Then either the status
 * menu is shown or the new order detail is posted. getCancelReasons serves both the dialog and the
 * callback, so the index the user picks refers to the same array the callback reads.
 */
package i.n0.d.h1.btndealer;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.CallbackEvent;
import app.order.model.OrderDetailSnapshot;
import app.util.LegoUtils2;
import app.main.core.util.TextEmptyChecker;

/**
 * 取消订单
 */
public class CancelReasonDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

        if (PatchProxy.proxy(new Object[]{event},
                this, changeQuickRedirect, false, 22215, new Class[]{CallbackEvent.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared for every main-thread event, before the type check, so events that are
        // not snapshots also reset it.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (!(event instanceof OrderDetailSnapshot)) {
            return;
        }
        OrderDetailSnapshot snapshot = (OrderDetailSnapshot) event;
        if (PatchProxy.proxy(new Object[]{snapshot},
                this, changeQuickRedirect, false, 22216, new Class[]{OrderDetailSnapshot.class},
                Void.TYPE).isSupported) {
            return;
        }
        // An error message is shown as a warning but does not stop processing, so the status check
        // below still runs.
        if (!TextEmptyChecker.isNullOrEmptyString(snapshot.getErrMsg())) {
            Toaster.makeWithStyle(snapshot.getErrMsg(), ToastStyle.STYLE_WARNING).isShowing();
        }


        // A returned status that is non-zero and differs from the data source's status opens the
        // status menu instead of the success handling. For example, a local status of 2 and a
        // returned 5 opens the menu, while a returned 0 goes on to success handling.
        if (mDataSource != null && (snapshot.orderStatus != 0 && snapshot.orderStatus != mDataSource.getStatus())) {
            showOrderStatusMenu();
            return;
        }

        // Without an order detail there is nothing to post, so no success toast is shown either.
        if (snapshot.orderDetail == null) {
            return;
        }
        // The server's message takes priority over the fixed success text whenever it is
        // non-empty.
        if (!TextEmptyChecker.isNullOrEmptyString(snapshot.orderDetail.getMsg())) {
            Toaster.makeWithStyle(snapshot.orderDetail.getMsg(), ToastStyle.STYLE_SUCCESS).isShowing();
        } else {
            Toaster.makeWithStyle("订单取消成功", ToastStyle.STYLE_SUCCESS).isShowing();
        }

        postOrderDetailEvent(snapshot.orderDetail);
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 22212, new Class[]{}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 22213, new Class[]{}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // reasons may be null here, and it is passed to the dialog as it is.
        String[] reasons = getCancelReasons();
        CancelReasonCallback callback = new CancelReasonCallback(this);

        // 取消原因弹窗标题
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 22218, new Class[]{},
                String.class);
        String title;
        if (proxyResult.isSupported) {
            title = (String) proxyResult.result;
        } else {
            // The title stays null when the button, its arg or its sheet info is missing.
            title = null;
            if (mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getSheetInfo() != null) {
                title = mOrderDetailBtnVo.getArg().getSheetInfo().getTitle();
            }
        }

        showCancelReasonDialog(reasons, callback, title);
        LegoUtils2.sendTraceWithParam("cancelOrderDialog", "cancelOrderDialogShow", "buyer", "1");
    }

    @Nullable
    public String[] getCancelReasons() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 22217, new Class[]{},
                String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // Returns null, not an empty array, when any link of that chain is absent, so callers must
        // check for null before indexing.
        String[] reasons = null;
        if (mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getSheetInfo() != null) {
            reasons = mOrderDetailBtnVo.getArg().getSheetInfo().getContentList();
        }
        return reasons;
    }
}
