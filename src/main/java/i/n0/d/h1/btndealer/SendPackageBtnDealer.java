/*
 * Handles the ship button. It records a page trace and opens SendPackageActivity with the order
 * id; both event callbacks do nothing.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.SendPackageActivity;

import app.event2.CallbackEvent;
import app.util.LegoUtils2;

/**
 * <p>
 * 发货
 * </p>
 */
public class SendPackageBtnDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sendPackage();
    }

    /**
     * @description 发货
     */
    private void sendPackage() {
        // With no order data, neither the trace nor the page start happens.
        if (mDataSource == null) {
            return;
        }

        LegoUtils2.sendPageTrace("PAGEORDER", "BOOKDELIVERYCLICK");

        // Only the order id is passed; the shipping page receives no freight or goods id from
        // here.
        Intent i = new Intent(getActivity(), SendPackageActivity.class);
        i.putExtra("order_id", mDataSource.getOrderId());
        startTargetActivity(i);
    }


}
