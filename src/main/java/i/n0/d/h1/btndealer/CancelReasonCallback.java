/*
 * Turns the cancel-reason dialog's result into a cancel request on CancelReasonDealer. Tapping
 * cancel only logs a trace. A selection carries the chosen index as an Integer in the result data.
 * That index is checked against the dealer's reason array, and the chosen reason goes into an
 * OrderDetailSnapshot together with the order id. executeRequest sends the snapshot, and a trace
 * records the reason.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.order.model.OrderDetailSnapshot;
import app.util.LegoUtils2;

import java.util.Objects;

public class CancelReasonCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CancelReasonDealer dealer;

    public CancelReasonCallback(CancelReasonDealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult},
                this, changeQuickRedirect, false, 22220,
                new Class[]{DialogResult.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // The base callback runs before the null check, so the base handling also sees a null
        // result.
        super.callback(dialogResult);
        if (dialogResult == null) {
            return;
        }
        if (dialogResult.code == 1001) {
            LegoUtils2.sendTraceWithParam("cancelOrderDialog", "clickCancel", "buyer", "1");
            return; //点击取消按钮
        }
        Object resultData = dialogResult.data;
        // Results whose data is not an Integer, including null data, are ignored.
        if (!(resultData instanceof Integer)) {
            return;
        }
        int realIndex = (int) resultData;
        if (PatchProxy.proxy(new Object[]{dealer, realIndex},
                null, CancelReasonDealer.changeQuickRedirect, true, 22219,
                new Class[]{CancelReasonDealer.class, int.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        Objects.requireNonNull(dealer);
        if (PatchProxy.proxy(new Object[]{realIndex},
                dealer, CancelReasonDealer.changeQuickRedirect, false, 22214,
                new Class[]{int.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // The index must be below the array length. For example, with 4 reasons, index 3 goes on
        // and index 4 stops here.
        if (dealer.getActivity() == null || dealer.getOrderId() == null
                || dealer.getCancelReasons() == null || dealer.getCancelReasons().length <= realIndex) {
            return;
        }
        // 按选中的原因发起取消
        OrderDetailSnapshot snapshot = new OrderDetailSnapshot();
        snapshot.orderId = dealer.getOrderId();
        // The reason is stored on the snapshot and reused for the trace sent after the request.
        String reason = snapshot.cancelReason = dealer.getCancelReasons()[realIndex];
        dealer.executeRequest(snapshot);
        LegoUtils2.sendTraceWith2Params("cancelOrderDialog", "clickSure", "buyer", "1", "reason", reason);
    }
}
