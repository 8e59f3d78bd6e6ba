/*
 * Handles the reject-refund action by opening CommonActivity with RejectRefundFragment for the
 * current order. No request is made here, so both event callbacks stay empty.
 */
package app.order.refund.dealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.fragment.RejectRefundFragment;

import app.event2.CallbackEvent;
import app.util.AppHelper;

/**
 * 拒绝退款
 */
public class RejectRefundDealer extends AbstractRefundDealer {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22466, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22467, new Class[0], Void.TYPE).isSupported || mDataSource == null) {
            return;
        }
        // The intent is built on the application context, so no activity is needed to create it;
        // startTargetActivity launches it.
        Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
        intent.putExtra("ORDER_ID", mDataSource.getOrderId());
        intent.putExtra("STATUS", mDataSource.getStatus());
        // CommonActivity learns which fragment to host from its canonical class name under this
        // key, along with the order id and status.
        intent.putExtra("fragment_class_name", RejectRefundFragment.class.getCanonicalName());
        startTargetActivity(intent);
    }
}
