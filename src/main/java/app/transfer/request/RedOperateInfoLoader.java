/*
 * Requests voucher operation info for a VoucherAction event and sends the last cached location
 * with it. The whole body sits inside one condition: it runs only when no patch took the call and
 * the task is free. It calls startExecute, picks a queue, builds four parameters and queues a
 * request typed to VoucherOperationVo. Success stores the parsed object on voucherAction.voucher,
 * while fail and error finish the event without touching it. Each path ends through a static
 * helper that calls finish with the event.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.VoucherOperationVo;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.event.myself.VoucherAction;
import app.task.network.LocationCache;
import app.util.AppHelper;

import java.util.HashMap;

public class RedOperateInfoLoader extends EventTask {
    /**
     * Hotfix hook checked through PatchProxy by each method, with an early exit when a patch
     * handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final VoucherAction voucherAction) {
        // This guard is written as a positive condition, so when a patch takes the call or isFree
        // is false the method falls through having done nothing.
        if (!PatchProxy.proxy(new Object[]{voucherAction}, this, changeQuickRedirect, false, 25610, new Class[]{VoucherAction.class}, Void.TYPE).isSupported && this.isFree) {
            startExecute(voucherAction);
            String url = "https://api.market.example/transfer/" + "getredoperateinfo";
            // When the event carries no queue, a new one is created from the application context.
            RequestQueue requestQueue = voucherAction.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            // The location comes from LocationCache. When none is cached, both coordinates are
            // sent as "0.0" rather than left out, so the server gets lng "0.0" and lat "0.0".
            LocationVo location = LocationCache.getLocation();
            HashMap<String, String> params = new HashMap<>();
            params.put("addressId", null);
            params.put("orderId", null);
            params.put("lng", String.valueOf(location == null ? 0.0d : location.getLongitude()));
            params.put("lat", String.valueOf(location == null ? 0.0d : location.getLatitude()));
            // The request is added to the chosen queue, while the event's own getRequestQueue()
            // value, which may be null, is passed into the request.
            requestQueue.add(ZZStringRequest.getRequest(0, url, params, new ZZStringResponse(VoucherOperationVo.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
                public void onError(VolleyError volleyError) {
                    if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25616, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Error and fail leave voucher unchanged and set no result code or message
                    // before finishing.
                    RedOperateInfoLoader.finishOnError(RedOperateInfoLoader.this, voucherAction);
                }

                @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
                public void onFail(String str) {
                    if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25615, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    RedOperateInfoLoader.finishOnFail(RedOperateInfoLoader.this, voucherAction);
                }

                @Override // com.dortefen.ralsavex.framework.network.request.ZZStringResponse
                public void onSuccess(Object response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25617, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    handleSuccess((VoucherOperationVo) response);
                }

                // Typed success handler: stores the voucher on the event and finishes it.
                public void handleSuccess(VoucherOperationVo voucherOperationVo) {
                    if (PatchProxy.proxy(new Object[]{voucherOperationVo}, this, changeQuickRedirect, false, 25614, new Class[]{VoucherOperationVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The parsed object is stored on the event before finish is called, whatever
                    // its value.
                    VoucherAction voucherAction2 = voucherAction;
                    voucherAction2.voucher = voucherOperationVo;
                    RedOperateInfoLoader.finishOnSuccess(RedOperateInfoLoader.this, voucherAction2);
                }
            }, voucherAction.getRequestQueue(), null));
        }
    }

    // Patchable entry points used by the response callbacks to finish the event.
    static void finishOnSuccess(RedOperateInfoLoader redOperateInfoLoader, CallbackEvent callbackEvent) {
        // The three finish helpers have the same body: each passes the event to EventTask.finish,
        // and they differ only in their PatchProxy arguments.
        if (PatchProxy.proxy(new Object[]{redOperateInfoLoader, callbackEvent}, null, changeQuickRedirect, true, 25611, new Class[]{RedOperateInfoLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        redOperateInfoLoader.finish(callbackEvent);
    }

    static void finishOnFail(RedOperateInfoLoader redOperateInfoLoader, CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{redOperateInfoLoader, callbackEvent}, null, changeQuickRedirect, true, 25612, new Class[]{RedOperateInfoLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        redOperateInfoLoader.finish(callbackEvent);
    }

    static void finishOnError(RedOperateInfoLoader redOperateInfoLoader, CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{redOperateInfoLoader, callbackEvent}, null, changeQuickRedirect, true, 25613, new Class[]{RedOperateInfoLoader.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        redOperateInfoLoader.finish(callbackEvent);
    }
}
