/*
 * Lets a web page trigger an order refresh. The JS call's parameters become an OrderEvent holding
 * the order id and info id. That event is posted through EventProxy, and then the call is
 * completed. The param class is filled from the invocation and read through responder.invokeParam.
 */
package app.caltania.bridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.event2.EventProxy;
import app.order.model.OrderEvent;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.rn.bridge.BridgeBinding;

@BridgeAnnotation
@BridgeBinding
public class OrderRefreshBridge extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 刷新订单信息
     */
    @AbilityMethod(param = OrderRefreshParam.class)
    public void refreshOrderInfo(JsInvokeResponder<OrderRefreshParam> responder) {
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 34198, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        OrderRefreshParam orderRefreshParam = responder.invokeParam;
        OrderEvent orderEvent = new OrderEvent(orderRefreshParam.orderId, orderRefreshParam.infoId);
        // The event is posted before complete(), so the page is answered only after posting
        // returns.
        EventProxy.postEvent(orderEvent);
        responder.complete();
    }


    public static class OrderRefreshParam extends InvokeParam {

        /**
         * Both ids go to OrderEvent as received, so either one can be null if the page omitted it.
         */
        @FieldMarker
        public String orderId;

        public String infoId;

        /**
         * Private, so app code cannot construct it. Instances reach this bridge through the
         * responder's invokeParam.
         */
        private OrderRefreshParam() {}

    }
}
