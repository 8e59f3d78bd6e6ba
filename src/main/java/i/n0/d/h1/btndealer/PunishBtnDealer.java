/*
 * Submits a face-to-face delivery request for the current order and handles the reply.
 * submitPunishRequest sends a DeliverGoodEvent of type mianjiao with an empty logistics number
 * through executeRequest. The reply arrives in eventCallBackMainThread, which clears the busy
 * state and branches on whether an order detail came back. A returned order that carries warning
 * info opens HandleUserPunishDialogV2, whose buttons go to PunishDialogCallBack. That callback can
 * call submitPunishRequest again, restarting the cycle.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.order.model.DeliverGoodEvent;
import app.event2.CallbackEvent;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.TextSpanUtils;

/**
 * <p>
 * 面交发货按钮处理器
 * </p>
 */
public class PunishBtnDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        submitPunishRequest();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22267, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared before the type check, so even an unrelated event ends the busy state.
        setBusy(false);
        // 异常数据过滤
        if (!(event instanceof DeliverGoodEvent)) {
            return;
        }
        DeliverGoodEvent _event = (DeliverGoodEvent) event;
        OrderDetailVo orderDetailVo = _event.orderDetail;
        if (orderDetailVo != null) {
            // 处理预警处罚
            if (orderDetailVo.getAlertWinInfo() != null) {
                dealPunishWarning(orderDetailVo.getAlertWinInfo());
                return;
            }
            // A fixed success text is used when the reply carries no message.
            Toaster.makeWithStyle(
                    TextSpanUtils.isNullOrEmptyString(_event.msg) ? "发货成功" : _event.msg,
                    ToastStyle.SUCCESS).show();
            postOrderDetailEvent(orderDetailVo);
        } else {
            // 请求失败：订单状态已变化时刷新
            if (mDataSource != null) {
                int previousStatus = mDataSource.getStatus();
                // A status of 0 counts as no status. With a previous status of 3, a reply of 5
                // shows the status menu, while a reply of 0 or 3 does not.
                boolean isStatusChanged = _event.status != 0 && _event.status != previousStatus;
                if (isStatusChanged) {
                    showOrderStatusMenu();
                }
            }
            // The error toast shows whether or not the status changed, but only when an error
            // message exists.
            if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * @description 处理预警处罚
     */
    private void dealPunishWarning(UserPunishVo punishVo) {
        if (PatchProxy.proxy(new Object[]{punishVo}, this, changeQuickRedirect, false, 22268, new Class[]{UserPunishVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (punishVo != null && getActivity() != null) {
            final HandleUserPunishDialogV2 dialogV2 = HandleUserPunishDialogV2.createAlertWithDetailInfo(getActivity(), punishVo);
            // The callback keeps this dealer as its owner, so a dialog button can resubmit through
            // it.
            dialogV2.callback = new PunishDialogCallBack(this, punishVo);
            dialogV2.showAlert();
        }
    }

    /**
     * @description 提交面交发货请求
     */
    public final void submitPunishRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity or order id no request is sent.
        if (getActivity() == null || TextSpanUtils.isNullOrEmptyString(getOrderId())) {
            return;
        }
        DeliverGoodEvent _event = new DeliverGoodEvent();
        _event.orderId = getOrderId();
        _event.type = "mianjiao";
        _event.logisticsNum = "";
        executeRequest(_event);
    }


}
