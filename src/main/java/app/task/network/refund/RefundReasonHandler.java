package app.task.network.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.RefundReasonResult;

import app.event.refund.RefundReasonHolder;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

/**
 * Loads the refund reasons of an order (getRefundReason) for a RefundReasonHolder, sending its params.
 */
public class RefundReasonHandler extends EventTask {

    public void onEventBackgroundThread(final RefundReasonHolder event) {
        // A busy task drops the event without calling finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getRefundReason");
        rq.add(ZZStringRequest.getRequest(mUrl, event.params, new ZZStringResponse<RefundReasonResult>(RefundReasonResult.class) {
            @Override
            public void onSuccess(RefundReasonResult data) {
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
