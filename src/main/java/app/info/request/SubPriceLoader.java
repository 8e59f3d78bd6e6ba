/*
 * Fetches a sub-price ticket for an item in the background and places it on the TicketParams it
 * was given. The constructor builds the infodetailsubprice URL once. onEventBackgroundThread
 * starts the task, takes the caller's request queue or creates one, and queues a request parsed as
 * TicketWrapVo. Only a success with a non-null body changes args, through its ticket field. The
 * error and failure paths just call finish.
 */
package app.info.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.info.TicketWrapVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.model.request.TicketParams;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class SubPriceLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Endpoint URL built once in the constructor and shared by all requests from this loader.
     */
    public String subPriceUrl;

    public SubPriceLoader() {
        super();
        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        subPriceUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.resale.example/transfer/", "infodetailsubprice");
    }

    public void onEventBackgroundThread(TicketParams args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 25318, new Class[]{TicketParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is sent while isFree is false. Otherwise startExecute comes before the request
        // is built.
        if (!isFree)
            return;
        startExecute(args);
        RequestQueue queue = args.getRequestQueue();
        if (queue == null)
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        ZZStringRequest request = ZZStringRequest.getRequest(subPriceUrl, args.params, new ZZStringResponse(TicketWrapVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25324, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // No code or message is set on args here, and ticket keeps its earlier value.
                finish(args);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25323, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(args);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 25325, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                TicketWrapVo infoListWarpVo = (TicketWrapVo) o;
                // Second Robust hook, which receives the typed wrapper. The cast above throws
                // ClassCastException if the body is of another type.
                if (PatchProxy.proxy(new Object[]{infoListWarpVo}, this, changeQuickRedirect, false, 25322, new Class[]{TicketWrapVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null wrapper leaves ticket unchanged. Otherwise ticket takes the value
                // returned by getSubPrice().
                if (infoListWarpVo != null) {
                    args.ticket = infoListWarpVo.getSubPrice();
                }
                finish(args);
            }
        }, queue, null);

        queue.add(request);
    }
}
