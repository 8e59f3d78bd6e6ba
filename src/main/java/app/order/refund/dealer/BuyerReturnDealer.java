/*
 * Handles the buyer-return action by opening the buyer return page for the current order. It sends
 * no request, so both event callbacks are left empty.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.OrderBuyerReturnFragment;

import app.event2.CallbackEvent;

/**
 * 买家退货
 */
public class BuyerReturnDealer extends AbstractRefundDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onDeal() {
        // PatchProxy may take over this call; when it reports the call as handled, the rest of the
        // body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDataSource == null || getActivity() == null) {
            return;
        }
        OrderBuyerReturnFragment.jumpToOrderBuyerReturnPage(getActivity(), getOrderId(),
                mDataSource.getStatus());
    }
}
