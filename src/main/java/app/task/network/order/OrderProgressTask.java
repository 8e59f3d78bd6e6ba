package app.task.network.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import app.event.order.OrderProgressRequest;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

/**
 * Loads the progress steps of an order (getOrderProgress) for a OrderProgressRequest, sending its params.
 */
public class OrderProgressTask extends EventTask {

    public void onEventBackgroundThread(final OrderProgressRequest event) {
        // A busy task drops the event without calling finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getOrderProgress");
        rq.add(ZZStringRequest.getRequest(mUrl, event.params, new ZZStringResponse<ProcessStateVo[]>(ProcessStateVo[].class) {
            @Override
            public void onSuccess(ProcessStateVo[] data) {
                event.result = data;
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
}
