package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.Map;

/**
 * Base of the tasks that load one transfer method for an event: the event's params are sent to the
 * method, a successful reply goes to onResult and becomes the event's data, a failed one sets the
 * response's message on the event; the event is finished in every case. Subclasses keep their own
 * onEventBackgroundThread for their event type and call load from it.
 */
public abstract class TransferParamsTask<E extends CallbackEvent, T> extends EventTask {

    protected void load(final E event, String method, Map<String, String> params, Class<T> resultType) {
        // A busy task drops the event without calling finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", method);
        rq.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<T>(resultType) {
            @Override
            public void onSuccess(T data) {
                onResult(event, data);
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, rq, null));
    }

    /** Stores a successful reply on the event, before it becomes the event's data. */
    protected abstract void onResult(E event, T data);
}
