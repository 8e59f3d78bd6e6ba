/*
 * Base class for refund dealer fragments, with shared steps that subclasses call once the
 * inherited mDataSource holds the order data. Finishing a deal closes the hosting activity. The
 * order id and status are read from mDataSource, and an order-id event can be posted on
 * EventProxy. Each method first asks the patch proxy whether a hot patch replaces it, and if one
 * does, returns the patched result instead of running its own body.
 */
package app.order.refund.dealer;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.BaseOrderDealerVo;

import app.event2.EventProxy;
import app.order.model.OrderStatusHolder2;
import i.n0.d.h1.btndealer.BaseOrderDealFragment;

public abstract class AbstractRefundDealer extends BaseOrderDealFragment {
    /**
     * Patch redirect checked by every PatchProxy.proxy call in this class; the integer passed with
     * each call identifies the method that a patch may replace.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDealFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    @Nullable
    public String getOrderId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22436, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        BaseOrderDealerVo dataSource = mDataSource;
        if (dataSource == null) {
            return null;
        }
        return dataSource.getOrderId();
    }

    /**
     * Returns true only when lastStatus is non-zero and differs from the current mDataSource
     * status; zero counts as unknown, and a missing data source gives false. Example: lastStatus 3
     * with current status 5 gives true, 3 with 3 gives false, and 0 always gives false.
     */
    public boolean hasStatusChanged(int lastStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lastStatus}, this, changeQuickRedirect, false, 22434, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        BaseOrderDealerVo dataSource = mDataSource;
        if (dataSource == null) {
            return false;
        }
        if (lastStatus != 0 && lastStatus != dataSource.getStatus()) {
            return true;
        }
        return false;
    }

    /**
     * Puts the given id into the status field of a new OrderStatusHolder2 and posts it on
     * EventProxy to whatever listens for that holder type.
     */
    public void postOrderIdEvent(final String orderId) {
        if (PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 22437, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        OrderStatusHolder2 orderStatusHolder = new OrderStatusHolder2();
        orderStatusHolder.status = orderId;
        EventProxy.postEvent(orderStatusHolder);
    }
}
