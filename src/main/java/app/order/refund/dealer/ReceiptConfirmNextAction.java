/*
 * A NextDo that opens the dealer's input-code dialog for the refund data given at construction
 * when doNext runs. This is the same step as the anonymous NextDo in CreditLevelMenuCallback.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;

import app.order.model.RefundFormRequest;

public class ReceiptConfirmNextAction implements InputCodeActiveDealer.NextDo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InputCodeActiveDealer dealer;
    public final RefundFormRequest refundData;

    public ReceiptConfirmNextAction(InputCodeActiveDealer dealer, RefundFormRequest refundData) {
        this.dealer = dealer;
        this.refundData = refundData;
    }

    @Override
    public void doNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored refund data is passed to the dealer unchanged.
        dealer.showInputCodeDialog(refundData);
    }
}
