/*
 * Requests the refund information list with no parameters and signals completion through the
 * holder. After the patch and isFree checks, startExecute marks the task started and the
 * getRefundInfo URL goes into mUrl. The request is then queued on the holder's queue or on a new
 * one. The response is parsed as a RefundVo array, but no callback writes anything to the holder.
 * Each callback only calls finish(holder), and the two failure paths log first.
 */
package app.order.refund;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.RefundVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.detail.model.DetailEmptyHolder;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.Objects;

public class RefundInfoHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(DetailEmptyHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26213, new Class[]{DetailEmptyHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false the event is dropped before startExecute, so neither a request nor
        // finish follows.
        if (!isFree) {
            return;
        }
        startExecute(holder);
        StringBuilder sb = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mkx/transfer/", "getRefundInfo");

        RequestQueue requestQueue = holder.getRequestQueue();
        // Without a queue on the holder, a new one is built on the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        }

        DebugLog.log(mUrl);
        // A null parameter map is passed, so this code adds no parameters to the request.
        // RefundVo[].class makes the response parse the body as an array of RefundVo.
        requestQueue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<RefundVo[]>(RefundVo[].class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26219, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both failure paths log the reason and finish without setting any error on the
                // holder, so the caller gets the same finish call as on success.
                DebugLog.log(error.toString());
                finish(holder);
            }

            @Override
            public void onFail(String errorCode) {
                if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 26218, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(errorCode);
                finish(holder);
            }

            @Override
            public void onSuccess(RefundVo[] data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26217, new Class[]{RefundVo[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // The body is not read here, so a null body still reaches finish.
                Objects.requireNonNull(holder);
                finish(holder);
            }
        }, requestQueue, null));

    }
}
