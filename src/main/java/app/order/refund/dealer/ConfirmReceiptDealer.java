/*
 * Drives the confirm-receipt action on top of InputCodeActiveDealer. onDeal starts the inherited
 * verification flow. submitInputCode passes an entered code to submitReceiptCode, while
 * handleDefaultLevel shows a no-code confirmation dialog whose result goes to a
 * DealerDialogCallback that holds this dealer. submitReceiptCode raises the busy overlay and sends
 * an OrderSubmitRequest. The reply returns as the same type, and onSubmitEvent lowers the overlay
 * and then finishes the activity, opens the status menu or reports the error.
 */
package app.order.refund.dealer;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;
import com.dortefen.ralsavex.vo.order.ConfirmReceiptDialogVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.OrderEvent;
import app.order.model.OrderSubmitRequest;
import app.order.model.RefundFormRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;

/**
 * 确认收货处理逻辑
 */
public class ConfirmReceiptDealer extends InputCodeActiveDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22443, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent's handling runs first for every event; only an OrderSubmitRequest reply is
        // then processed here.
        super.eventCallBackMainThread(event);
        if (event instanceof OrderSubmitRequest) {
            OrderSubmitRequest poster = (OrderSubmitRequest) event;
            onSubmitEvent(poster);
        }
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts the inherited refund verification flow instead of sending a request itself.
        startRefundVerify();
    }

    @Override
    public void submitInputCode(String code, String remark) {
        if (PatchProxy.proxy(new Object[]{code, remark}, this, changeQuickRedirect, false, 22439, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entered code becomes verifyCode and the remark becomes smsCode, so the code is sent
        // only when the remark is non-empty. For example, code "1234" with an empty remark sends
        // pageIndex 0 and no reason.
        submitReceiptCode(code, remark);
    }

    @Override
    public void handleDefaultLevel(RefundFormRequest refundData) {
        if (PatchProxy.proxy(new Object[]{refundData}, this, changeQuickRedirect, false, 22440, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there is nothing to show the dialog on, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        showReceiptNoNeedCodeDialog(refundData);
    }

    @Nullable
    @Override
    public String getDefaultCode() {
        return null;
    }

    /**
     * 发起确认收货
     */
    public final void submitReceiptCode(String verifyCode, String smsCode) {
        if (PatchProxy.proxy(new Object[]{verifyCode, smsCode}, this, changeQuickRedirect, false, 22442, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without order data there is no id or status to send, so nothing is submitted and the
        // busy state is not raised.
        if (mDataSource == null) {
            return;
        }
        setBusyWithMessage(true, AppHelper.appContext.getString(R.string.ad7));
        OrderSubmitRequest orderSubmitRequest = new OrderSubmitRequest();
        orderSubmitRequest.orderId = mDataSource.getOrderId();
        // A null or empty smsCode marks the no-code request: pageIndex 0, with neither remark nor
        // reason set. Otherwise remark and reason are filled and pageIndex is 1.
        if (TextEmptyChecker.isNullOrEmptyString(smsCode)) {
            orderSubmitRequest.pageIndex = 0;
        } else {
            orderSubmitRequest.remark = smsCode;
            orderSubmitRequest.reason = verifyCode;
            orderSubmitRequest.pageIndex = 1;
        }
        // The current status is sent as refundType so onSubmitEvent can pass it back to
        // hasStatusChanged.
        orderSubmitRequest.refundType = mDataSource.getStatus();
        executeRequest(orderSubmitRequest);
    }

    @Nullable
    @Override
    public String getInputCodeText() {
        return null;
    }

    @Nullable
    @Override
    public String getDialogTitle() {
        return null;
    }

    protected void onSubmitEvent(OrderSubmitRequest poster) {
        // When the activity is gone, this returns before the busy state is cleared.
        if (PatchProxy.proxy(new Object[]{poster}, this, changeQuickRedirect, false, 22444, new Class[]{OrderSubmitRequest.class}, Void.TYPE).isSupported || getActivity() == null) {
            return;
        }
        setBusyWithMessage(false, AppHelper.appContext.getString(R.string.ad7));
        OrderDetailVo orderDetailVo = poster.orderDetail;
        // A returned detail means success. With no detail, a changed status still counts as
        // success for notifyRefundVerifyResult and opens the status menu. Any other reply is
        // reported as a failure with the server's error message.
        if (orderDetailVo != null) {
            notifyRefundVerifyResult(true, null);
            Toaster.makeWithStyle(
                    TextEmptyChecker.isNullOrEmptyString(orderDetailVo.getMsg()) ? AppHelper.appContext.getString(R.string.zm) : orderDetailVo.getMsg(),
                    ToastStyle.SUCCESS).show();
            EventProxy.postEvent(new OrderEvent(orderDetailVo));
            getActivity().finish();
        } else if (hasStatusChanged(poster.refundType)) {
            notifyRefundVerifyResult(true, null);
            showOrderStatusMenu();//当前状态已改变
        } else {
            notifyRefundVerifyResult(false, poster.getErrMsg());
            // A toast appears only for the no-code request (pageIndex 0) with a non-empty message;
            // with a code, the error goes only through notifyRefundVerifyResult.
            if (poster.pageIndex == 0 && !TextEmptyChecker.isNullOrEmptyString(poster.getErrMsg())) {
                Toaster.makeWithStyle(poster.getErrMsg(), ToastStyle.NORMAL).show();
            }
        }
    }

    protected void showReceiptNoNeedCodeDialog(RefundFormRequest refundData) {
        if (PatchProxy.proxy(new Object[]{refundData}, this, changeQuickRedirect, false, 22441, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || refundData == null) {
            return;
        }
        // A positive amount in refundData.contact replaces the order's refund money; zero or
        // negative values leave it unchanged.
        if (StringNumberUtils.parseDouble(refundData.contact) > 0 && mDataSource != null){
            mDataSource.setRefundMoney_f(refundData.contact);
        }
        ConfirmReceiptDialogVo confirmReceiptDialogVo = new ConfirmReceiptDialogVo();
        confirmReceiptDialogVo.setTitle(AppHelper.getString4(R.string.tr));
        confirmReceiptDialogVo.setButton(AppHelper.getString4(R.string.tr));
        confirmReceiptDialogVo.setTip(AppHelper.getString4(R.string.tw));

        String reason = AppHelper.getString4(R.string.ts);
        // The amount text is a label resource followed by refundData.address formatted as a
        // decimal.
        String amount = AppHelper.getString4(R.string.si) + PriceFormatter.formatDecimal(refundData.address);
        String warn = AppHelper.getString4(R.string.tt);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(reason).append(amount).append(warn);
        // Only the amount segment is coloured. The span starts where reason ends and covers
        // amount.length() characters, so a 5-character reason and a 7-character amount colour
        // offsets 5 to 12.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppHelper.getColor2(R.color.ai6));
        builder.setSpan(colorSpan, reason.length(), reason.length() + amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // HTML content from the server takes precedence over the built text
        confirmReceiptDialogVo.setContent(TextEmptyChecker.notBlank(refundData.expressNo)
                ? UtilRegistry.getStringUtil().fromHtml(refundData.expressNo) : builder);

        // The dialog has a fixed token and type 1, and touches outside it do not close it.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "confirmReceiptNoNeedCodeDialog";
        DialogConfig config = new DialogConfig();
        config.type = 1;
        config.canceledOnTouch = false;
        launcher.config = config;
        ArgsBuilder params = new ArgsBuilder<>();
        params.data = confirmReceiptDialogVo;
        launcher.params = params;
        launcher.callback = new DealerDialogCallback(this);
        launcher.show(getActivity().getSupportFragmentManager());
    }
}
