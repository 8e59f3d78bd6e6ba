/*
 * Wraps an optional order-page callback so that each beforeDeal call first reports tracking and
 * then passes the call through. createCallBack captures the page name. The returned callback sends
 * an order track with the operation id and any upload parameters, then sends a click trace keyed
 * by order, operation and trade ids, and last calls the wrapped callback if one was given.
 */
package com.dortefen.ralsavex.function.base;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;

import order.tracking.OrderTrackSender;
import app.util.LegoUtils2;

import java.util.HashMap;

public interface IFuncCallBackBuilder {

    class CallBackFactory {

        public static ChangeQuickRedirect changeQuickRedirect;

        public static IFuncCallBack createCallBack(final String pageName, @Nullable final IFuncCallBack callBack) {
            // If PatchProxy reports the call as supported, its result is returned instead of
            // building the wrapper.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pageName, callBack}, null, changeQuickRedirect, true, 22013, new Class[]{String.class, IFuncCallBack.class}, IFuncCallBack.class);
            if (proxy.isSupported) {
                return (IFuncCallBack) proxy.result;
            }
            return new IFuncCallBack() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeDeal(String pageOrder, String bottomOperationId, String orderId, HashMap<String, Object> switchConfig) {
                    if (PatchProxy.proxy(new Object[]{pageOrder, bottomOperationId, orderId, switchConfig}, this, changeQuickRedirect, false, 22014, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    //发送埋点
                    if (switchConfig != null) {
                        // The upload parameters are used only when the stored value is a String
                        // array; a missing key or any other type sends null, the same as a null
                        // switchConfig.
                        Object _str = switchConfig.get("key_upload_params");
                        OrderTrackSender.sendTrack(pageName, bottomOperationId, _str instanceof String[] ? (String[]) _str : null);
                    } else {
                        OrderTrackSender.sendTrack(pageName, bottomOperationId, null);
                    }

                    //发送点击埋点
                    LegoUtils2.sendTraceWith3Params(
                            "PAGEORDER",
                            "orderDetailBottomBtnClick",
                            "orderId",
                            pageOrder,
                            "operationId",
                            bottomOperationId,
                            "tradeId",
                            orderId);

                    // The wrapped callback runs after both tracking calls, and a null callBack
                    // leaves only the tracking.
                    if (callBack != null) {
                        callBack.beforeDeal(pageOrder, bottomOperationId, orderId, switchConfig);
                    }
                }
            };
        }
    }
}
