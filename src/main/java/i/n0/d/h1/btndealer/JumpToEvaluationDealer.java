/*
 * Opens the single evaluation page for the current order, aimed at the other party of the deal. It
 * does nothing without a host activity or mDataSource.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;

import app.event2.CallbackEvent;

/**
 * 跳转到评价页
 */
public class JumpToEvaluationDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        // Either patch check succeeding, a missing activity or missing order data stops the jump
        // before any id is read.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22226, new Class[0], Void.TYPE).isSupported || PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22227, new Class[0], Void.TYPE).isSupported || getActivity() == null || mDataSource == null) {
            return;
        }
        // A buyer evaluates the seller, whose id is turned into a String. A seller evaluates the
        // buyer, and getBuyerId() is passed as returned.
        SingleEvaluationFragment.jumpToMe(getActivity(), getOrderId(), mDataSource.isBuyer() ? String.valueOf(mDataSource.getSellerId()) : mDataSource.getBuyerId());
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
