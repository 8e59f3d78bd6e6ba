/*
 * Handles the return-address action by opening the return address page with the order id, the
 * button's top notice and the order's refund money. Both event callbacks are empty because no
 * request is sent.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.ReturnAddressFragment;

import app.event2.CallbackEvent;

public class ReturnAddressDealer extends AbstractRefundDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the order data and the button data must be present before the page is opened.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22470, new Class[0], Void.TYPE).isSupported || mDataSource == null || mOrderDetailBtnVo == null) {
            return;
        }
        // If the button has no argument object, the notice is an empty string instead of null.
        ReturnAddressFragment.jumpToReturnAddressPage(getActivity(), mDataSource.getOrderId(),
                mOrderDetailBtnVo.getArg() == null ? "" : mOrderDetailBtnVo.getArg().getTopNotice(),
                mDataSource.getRefundMoney_f());
    }
}
