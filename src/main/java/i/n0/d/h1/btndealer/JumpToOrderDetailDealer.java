/*
 * Opens the order detail page for this dealer's order id. It has no checks of its own beyond the
 * patch hook.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;

import app.event2.CallbackEvent;

/**
 * 跳转到订单详情
 */
public class JumpToOrderDetailDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The host activity and order id are passed as they are, with no null check here.
        OrderDetailsFragment.JumpToOrderDetailPage(getActivity(), getOrderId());
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
