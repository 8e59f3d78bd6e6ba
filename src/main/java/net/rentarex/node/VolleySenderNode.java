/*
 * Sends a RequestTask over Volley and delivers the response body as a String. consumer builds a
 * FormStringRequest with this node as both the success and error listener. It keeps the request so
 * onCancel can abort it, then adds it to the static request queue. The success and failure
 * callbacks later deliver the body or wrap the VolleyError.
 */
package net.rentarex.node;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypeHolder;
import app.net.http.NetworkProvider;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralsavex.netcontroller.entity.FormStringRequest;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.error.ReqVolleyError;

import java.util.ArrayList;

public class VolleySenderNode extends ConsumerNode<String, RequestTask> implements Response.Listener, Response.ErrorListener {
    public NetworkProvider.Config2 manager;
    /**
     * Holds the most recent request built by consumer. It is null until then, and in that case
     * onCancel does nothing.
     */
    public FormStringRequest request;

    public abstract static class VolleyListener extends TypeHolder<VolleySenderNode> {
        public static ArrayList<VolleyListener> listeners = new ArrayList<>();
        public abstract void attach(VolleySenderNode node);
    }

    @Override
    public void onCancel() {
        if (request != null) request.cancel();
    }

    @Override
    public void onReset() {
        for (VolleyListener volleyListener : VolleyListener.listeners) {
            if (volleyListener == null) continue;
            volleyListener.attach(this);
        }
    }

    @Override
    public void consumer(RequestTask requestTask) {
        if (isCancelled()) return;
        if (requestTask == null) {
            deliverError(new ReqError("-20003", "ReqVolleySenderNode数据请求体为null"));
        } else {
            FormStringRequest request = new FormStringRequest(requestTask, this, this);
            this.request = request;
            // Set before the request is queued, so the header listener is in place when the
            // response comes back.
            request.networkResponseListener = new ResponseHeaderListener(this);
            // 请求队列需在发送前初始化
            RequestQueue queue = NetworkProvider.Config2.requestQueue;
            if (queue == null) {
                throw new IllegalStateException("请求发送之前，必须先初始化#request:" + request);
            }
            queue.add(request);
        }
    }

    @Override
    public void onError(ReqError e) {
        deliverError(e);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        deliverError(new ReqVolleyError(volleyError));
    }

    @Override
    public void onResponse(Object s) {
        // Volley hands over the body as an Object, and it is cast to String before being passed
        // on.
        deliver((String) s);
    }
}
