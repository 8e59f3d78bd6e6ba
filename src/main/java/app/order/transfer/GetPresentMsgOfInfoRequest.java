/*
 * Posts a request for present-message data as a PresentMsgOfInfoEvent and finishes the event when
 * any response arrives. onEventBackgroundThread skips the event when the task is not free or the
 * event is null; otherwise it calls startExecute, takes the event's RequestQueue or makes one from
 * the application context, and queues a request whose form fields come from generatePostParams.
 * The response is parsed as an array of OrderYpVo. Every callback ends by calling finish with the
 * event that started the request.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.base.bean.OrderYpVo;

import app.client.core.event.order.PresentMsgOfInfoEvent;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class GetPresentMsgOfInfoRequest extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String getPresentMsgOfInfoUrl = ("https://app.secondhand.example/zz/transfer/" + "getpresentmsgofinfo");

    public void onEventBackgroundThread(final PresentMsgOfInfoEvent presentMsgEvent) {
        if (PatchProxy.proxy(new Object[]{presentMsgEvent}, this, changeQuickRedirect, false, 25996, new Class[]{PresentMsgOfInfoEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null check comes before startExecute and getRequestQueue, so a null event causes no
        // call on it and no finish.
        if (!this.isFree || presentMsgEvent == null) {
        } else {
            startExecute(presentMsgEvent);
            RequestQueue mRequestQueue = presentMsgEvent.getRequestQueue();
            if (mRequestQueue == null) {
                mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            // The response type is OrderYpVo[], so the body is parsed as an array rather than a
            // single object.
            mRequestQueue.add(ZZStringRequest.getRequest(getPresentMsgOfInfoUrl, generatePostParams(presentMsgEvent), new ZZStringResponse<OrderYpVo[]>(OrderYpVo[].class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onError(VolleyError volleyError) {
                    if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26003, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A transport error only finishes the event; no message or code is recorded on
                    // it.
                    GetPresentMsgOfInfoRequest.this.finish(presentMsgEvent);
                }

                public void onFail(String str) {
                    if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 26002, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A server failure is handled exactly like a transport error: the failure text
                    // in str is not stored.
                    GetPresentMsgOfInfoRequest.this.finish(presentMsgEvent);
                }

                public void onSuccess(OrderYpVo[] orderYpVoArr) {
                    if (PatchProxy.proxy(new Object[]{orderYpVoArr}, this, changeQuickRedirect, false, 26001, new Class[]{OrderYpVo[].class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Finishing is the only effect here as well, so listeners receive the same
                    // event state for success, failure and error.
                    GetPresentMsgOfInfoRequest.this.finish(presentMsgEvent);
                }
            }, mRequestQueue, null));
        }
    }

    /**
     * PatchProxy hook first: a patch's map replaces this one entirely.
     */
    private Map<String, String> generatePostParams(PresentMsgOfInfoEvent presentMsgEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{presentMsgEvent}, this, changeQuickRedirect, false, 25997, new Class[]{PresentMsgOfInfoEvent.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap hashMap = new HashMap();
        // The single field infoId is String.valueOf(0L), that is the text "0"; no value is read
        // from the event.
        hashMap.put("infoId", String.valueOf(0L));
        return hashMap;
    }
}
