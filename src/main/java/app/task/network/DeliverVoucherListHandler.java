/*
 * Fetches the delivery voucher list for one logistics order and writes the outcome back onto the
 * LogisticsTrack event. When the task is free, onEventBackgroundThread marks it as executing and
 * builds a request from the track's fields. It queues the request on the track's own RequestQueue,
 * or on a new one when the track has none. Each of the three callbacks sets track.signed, may copy
 * an error message or the parsed DeliverVoucherMsgVo onto the track, and ends with finish(track).
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.DeliverVoucherMsgVo;

import app.event.logistics.LogisticsTrack;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取面单列表
 */
public class DeliverVoucherListHandler extends EventTask {
    /**
     * Checked by every PatchProxy.proxy guard in this class; when a guard reports isSupported, the
     * method returns early and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Joined once, when the class loads, from a base path and the endpoint name; every request
     * from this handler uses this value.
     */
    public static final String deliverVoucherListUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "getDeliverVoucherList");

    public DeliverVoucherListHandler() {
    }

    public void onEventBackgroundThread(final LogisticsTrack track) {
        if (PatchProxy.proxy(new Object[]{track}, this, changeQuickRedirect, false, 24631, new Class[]{LogisticsTrack.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false, nothing is sent and finish is never called, so the track gets no
        // result from this handler.
        if (isFree) {
            startExecute(track);
            // Reusing the track's queue keeps the request in the caller's queue; the fallback
            // builds a fresh queue from the application context for each such call.
            RequestQueue requestQueue = track.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            // The response wrapper is told to parse the body into DeliverVoucherMsgVo, which is
            // why onSuccess can cast its argument to that type.
            ZZStringRequest request = ZZStringRequest.getRequest(deliverVoucherListUrl, getDeliverVoucherCouponListParams(track), new ZZStringResponse(DeliverVoucherMsgVo.class) {

                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onError(VolleyError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24638, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A transport error only clears signed; the VolleyError itself is not copied
                    // onto the track.
                    track.signed = false;
                    // This guard is keyed to the outer handler, not the anonymous callback, so it
                    // can take over the finish step on its own.
                    if (PatchProxy.proxy(new Object[]{DeliverVoucherListHandler.this, track}, null, DeliverVoucherListHandler.changeQuickRedirect, true, 24635, new Class[]{DeliverVoucherListHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DeliverVoucherListHandler.this.finish(track);
                }

                public void onFail(String reason) {
                    if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 24637, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The server message is copied only when it is non-empty, so an empty one
                    // leaves any message already on the track in place.
                    if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                        track.setErrMsg(getErrMsg());
                    }
                    track.signed = false;
                    if (PatchProxy.proxy(new Object[]{DeliverVoucherListHandler.this, track}, null, DeliverVoucherListHandler.changeQuickRedirect, true, 24634, new Class[]{DeliverVoucherListHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DeliverVoucherListHandler.this.finish(track);
                }

                @Override
                public void onSuccess(Object response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24639, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DeliverVoucherMsgVo msgVo = (DeliverVoucherMsgVo) response;
                    if (PatchProxy.proxy(new Object[]{msgVo}, this, changeQuickRedirect, false, 24636, new Class[]{DeliverVoucherMsgVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null body still falls through to signed = true, so signed means the call
                    // succeeded, not that data arrived.
                    if (msgVo != null) {
                        track.setData(msgVo);
                    }
                    track.signed = true;
                    if (PatchProxy.proxy(new Object[]{DeliverVoucherListHandler.this, track}, null, DeliverVoucherListHandler.changeQuickRedirect, true, 24633, new Class[]{DeliverVoucherListHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DeliverVoucherListHandler.this.finish(track);
                }
            }, requestQueue, null);
            // Enqueuing returns at once; one of the three callbacks above later finishes the
            // track.
            requestQueue.add(request);
        }
    }

    /**
     * The map is built from track.trackingNo as orderId and track.remark as logisticsCompany.
     * String.valueOf turns a null reference into the text "null", so a missing field is still sent
     * rather than left out.
     */
    private Map<String, String> getDeliverVoucherCouponListParams(LogisticsTrack track) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{track}, this, changeQuickRedirect, false, 24632, new Class[]{LogisticsTrack.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(track.trackingNo));
        params.put("logisticsCompany", String.valueOf(track.remark));
        return params;
    }

}
