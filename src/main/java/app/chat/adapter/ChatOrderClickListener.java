/*
 * Click listener for an order chat message. It logs an order-click event with the order id and
 * then navigates. If the order carries a jump URL, that URL is parsed into a route and followed.
 * Otherwise a route to the core order-detail page is built from the order id and its from id.
 */
package app.chat.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgOrder;
import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ChatOrderClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The order to open, fixed at construction, so each listener instance serves one message.
     */
    public final ChatMsgOrder order;

    public ChatOrderClickListener(MiddleOrderItem chatRecyclerHolder, ChatMsgOrder order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57992, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the logging and the navigation. Both
        // use the clicked view's context.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatOrderMessageClick", "orderId", order.getOrderId());
        // An empty or missing jump URL falls through to the route built from the order's own
        // fields.
        if (!UtilRegistry.getStringUtil().isEmpty(order.getJumpUrl())) {
            RouteHelper.parseRouteBusFromString(order.getJumpUrl())
                    .navigate(v.getContext());
        } else {
            // no jump url: open the order detail page directly
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("orderDetail")
                    .setAction("jump")
                    .addParam("orderId", order.getOrderId())
                    .addParam("orderdetailfrom", order.getFromId())
                    .navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
