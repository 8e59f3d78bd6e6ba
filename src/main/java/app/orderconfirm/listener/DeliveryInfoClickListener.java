/*
 * Click handler that opens the delivery info route for an order. It adds the address id and two
 * values from the owning fragment's view model to the freight's delivery info URL. It then parses
 * the result into a RouteBus and navigates from the clicked view's context.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

import java.util.HashMap;

@NBSInstrumented
public class DeliveryInfoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * freight and confirmOrder are captured at construction, so a click uses the values from when
     * the listener was made, not any later order.
     */
    public final OrderFreightVo freight;
    public final ConfirmOrderVo confirmOrder;
    public final OrderConfirmDeliveryFragment owner;

    public DeliveryInfoClickListener(OrderConfirmDeliveryFragment owner, OrderFreightVo freight, ConfirmOrderVo confirmOrder) {
        this.owner = owner;
        this.freight = freight;
        this.confirmOrder = confirmOrder;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79228, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // With no delivery info URL, the click is only recorded and nothing opens.
        if (this.freight.getDeliveryInfoUrl() != null) {
            HashMap<String, String> params = new HashMap<>();
            // addressId is added only when the order has an address. The scheduled and tab values
            // are always put into the map, whatever the view model returns.
            if (this.confirmOrder.getAddress() != null) {
                params.put("addressId", this.confirmOrder.getAddress().getId());
            }
            params.put("scheduledCtrlVal", this.owner.viewModel.getScheduledCtrlVal());
            params.put("deliveryTabType", this.owner.viewModel.getDeliveryTabType());
            RouteBus parseRouteBusFromString = RouteHelper.parseRouteBusFromString(UtilExport.URI.appendOrReplaceUrlQuery(this.freight.getDeliveryInfoUrl(), params));
            parseRouteBusFromString.requestCode = 276;
            parseRouteBusFromString.navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
