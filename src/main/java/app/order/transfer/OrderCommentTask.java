/*
 * Submits an order comment. On a background event it builds form parameters from the
 * OrderCommentEvent and queues a request built by ZZStringRequest.getRequest. Whichever callback
 * fires writes the outcome back onto that same event before calling finish, so the event carries
 * both the input and the result. Callers read evaluationId, text or the error message from the
 * object they posted.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.homepage.EvaluateResultVo;

import app.event2.EventTask;
import app.order.model.OrderCommentEvent;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加评论
 */
public class OrderCommentTask extends EventTask {
    public static final String url = "https://app.shop.example/zz/transfer/" + "addoneveluation";

    /**
     * Returns without doing anything while isFree is false. Otherwise startExecute runs before the
     * request is queued, and each of the three callbacks ends with finish(event).
     */
    public void onEventBackgroundThread(OrderCommentEvent event) {
        if (!isFree) return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a new queue on the application context when the event carries none.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, getParams(event), new ZZStringResponse<EvaluateResultVo>(EvaluateResultVo.class, true) {

            @Override
            public void onSuccess(EvaluateResultVo result) {
                // A null result leaves both evaluationId and text null instead of throwing.
                event.evaluationId = result == null ? null : result.getEveluationId();
                event.text = result == null ? null : result.getText();
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                // The message comes from getErrMsg() only when error is non-null; a null error
                // stores a null message.
                event.setErrMsg(error == null ? null : getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                // The incoming msg is only checked for null; the stored text itself comes from
                // getErrMsg().
                event.setErrMsg(msg == null ? null : getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }

    /**
     * String.valueOf turns numbers into decimal text and a null object into the text "null".
     * videos is put unconverted, so a null stays null in the map.
     */
    private Map<String, String> getParams(OrderCommentEvent event) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("fromId", String.valueOf(event.fromId));
        paramsmap.put("toUid", String.valueOf(event.toUid));
        paramsmap.put("orderId", String.valueOf(event.orderId));
        paramsmap.put("infoId", String.valueOf(event.infoId));
        paramsmap.put("picUrl", String.valueOf(event.picUrl));
        paramsmap.put("videos", event.videos);
        paramsmap.put("content", String.valueOf(event.content));
        paramsmap.put("uid", String.valueOf(event.uid));
        return paramsmap;
    }
}
