/*
 * Fetches the packing list for an order and delivers it on the LogisticsNotice that triggered the
 * request. The order id travels in the notice's text field, and the URL is a fixed constant. The
 * response callbacks set either the data or the error message, plus the visible flag, before
 * finish hands the notice back. Nothing is logged on any path.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.PackingListVo;

import app.event.logistics.LogisticsNotice;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;

public class PackingListLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once from the /m/transfer/ base path and the getPackingList method name.
     */
    public static final String packingListUrl = "https://app.market.example/m/transfer/" + "getPackingList";

    public void onEventBackgroundThread(final LogisticsNotice logisticsNotice) {
        // Skips everything when a Robust patch handles the call or when isFree is false.
        if (PatchProxy.proxy(new Object[]{logisticsNotice}, this, changeQuickRedirect, false, 25922, new Class[]{LogisticsNotice.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(logisticsNotice);
        RequestQueue requestQueue = logisticsNotice.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The notice's text field is sent as the orderId parameter.
        hashMap.put("orderId", logisticsNotice.text);
        requestQueue.add(ZZStringRequest.getRequest(packingListUrl, hashMap, new ZZStringResponse<PackingListVo>(PackingListVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(PackingListVo packingListVo) {
                if (PatchProxy.proxy(new Object[]{packingListVo}, this, changeQuickRedirect, false, 25926, new Class[]{PackingListVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                logisticsNotice.setData(packingListVo);
                // visible becomes true only here; both failure callbacks set it to false, so it
                // tracks whether packing data arrived.
                logisticsNotice.visible = true;
                PackingListLoader.this.finish(logisticsNotice);
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25927, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server-reported failure stores the response's error message and hides the
                // notice.
                logisticsNotice.setErrMsg(getErrMsg());
                logisticsNotice.visible = false;
                PackingListLoader.this.finish(logisticsNotice);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25928, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors also take getErrMsg from the response object rather than any
                // text from the VolleyError, and hide the notice the same way.
                logisticsNotice.setErrMsg(getErrMsg());
                logisticsNotice.visible = false;
                PackingListLoader.this.finish(logisticsNotice);
            }
        }, requestQueue, null));
    }
}
