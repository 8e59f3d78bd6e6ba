/*
 * Lets the web page ask native screens to refresh an order. The bridge builds a
 * RefreshOrderInfoParam from the call, and refreshOrderInfo posts its order id and info id as a
 * RefreshOrderDetailEvent through EventDispatcher before completing the request.
 */
package com.dortefen.ralsavex.webview.ability.app.buz;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

@Ability
public class RefreshOrderInfoAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = RefreshOrderInfoParam.class)
    public void refreshOrderInfo(BridgeRequest<RefreshOrderInfoParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25102, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        RefreshOrderInfoParam param = req.getParam();
        // Both ids go into the event as received; neither is checked for null or empty here, so
        // listeners see whatever the page sent.
        EventDispatcher.post(new RefreshOrderDetailEvent(param.orderId, param.infoId));
        // The request completes right after the event is posted, so the page learns only that the
        // event went out, not whether any screen refreshed.
        req.complete();
    }

    public static class RefreshOrderInfoParam extends InvokeParam {
        @BridgeFieldAnnotation
        String orderId;
        String infoId;

        /**
         * The private constructor keeps other code from creating this parameter object directly.
         */
        private RefreshOrderInfoParam() {}
    }
}
