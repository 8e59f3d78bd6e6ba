/*
 * Handles an OrderBlankHolder event on a background thread by sending a GET request for label
 * recommendations. onEventBackgroundThread does nothing unless isFree is set. It then calls
 * startExecute, picks a request queue and builds the query with getParam. Each of the three
 * response callbacks calls finish on the same holder, so every outcome closes the event.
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
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

import app.order.model.OrderBlankHolder;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class CommentLabelTask extends EventTask {

    public static final String labelsUrl = "https://app.market.example/api/transfer/" + "getLabelsRecommendation";

    /**
     * Robust patch hook: each PatchProxy.proxy call lets an installed patch run instead, and the
     * method returns as soon as the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final OrderBlankHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25817, new Class[]{OrderBlankHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A call that arrives while isFree is false returns before startExecute, so neither
        // startExecute nor finish runs for it.
        if (!isFree) return;
        startExecute(holder);
        // The holder's own queue is preferred; a new one is built from the application context
        // only when the holder has none.
        RequestQueue rq = holder.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String,String> param = getParam(holder);
        // The response is parsed as CommentLabelVo. Error, fail and success each end with
        // finish(holder), so every path that passed startExecute reaches finish.
        rq.add(ZZStringRequest.getRequest(labelsUrl, param, new ZZStringResponse(CommentLabelVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25824, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(holder);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25823, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(holder);
            }

            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25825, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                CommentLabelVo response = (CommentLabelVo) data;
                // A second patch hook receives the cast response, so a patch can act on the parsed
                // value separately from the raw data.
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25822, new Class[]{CommentLabelVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(holder);
            }
        }, rq, null));
    }

    private Map<String,String> getParam(OrderBlankHolder request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25818, new Class[]{OrderBlankHolder.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String,String>) proxyResult.result;
        }
        // The request argument reaches only the patch hook. This default body sends the same fixed
        // values every time: toUid as the text "null" and both attributes as "0".
        Map<String,String> key = new HashMap<>();
        key.put("toUid", "null");
        key.put("propertyAttribute", String.valueOf(0));
        key.put("identityAttribute", String.valueOf(0));
        return key;
    }

}
