/*
 * Refund dealer for the arbitration action. When the deal starts, it opens the arbitration
 * operation page for the current order, with a title chosen from the user's side and from who the
 * arbitration is open to. Both event callbacks are empty, so this dealer does not react to bus
 * events.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.ArbitrationOperateFragment;

import app.event2.CallbackEvent;
import app.util.AppHelper;

public class ArbitrationRefundDealer extends AbstractRefundDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
    }

    @Override
    public void eventCallBack(CallbackEvent evt) {
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second patch check also guards the body; if either one is supported, the call ends.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an order id there is nothing to open, so the jump is skipped.
        if (mDataSource == null || mDataSource.getOrderId() == null) {
            return;
        }
        ArbitrationOperateFragment.jumpToArbitionOperatorPage(getActivity(), mDataSource.getOrderId(), getArbitrationTitle());
    }

    /**
     * Picks string b90 when the user's side matches the arbitration party (buyer with
     * buyer-or-all, seller with seller-or-all) and b91 otherwise. For example, a seller on an
     * order arbitrated by the buyer only gets b91. It reads mDataSource without a null check, so
     * it relies on the check in onDeal.
     */
    private String getArbitrationTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22432, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (mDataSource.isBuyer() && (mDataSource.isArbiByBuyer() || mDataSource.isArbiByAll())) {
            return AppHelper.appContext.getString(R.string.b90);
        }
        if (!mDataSource.isBuyer() && (mDataSource.isArbiBySeller() || mDataSource.isArbiByAll())) {
            return AppHelper.appContext.getString(R.string.b90);
        }

        return AppHelper.appContext.getString(R.string.b91);
    }
}
