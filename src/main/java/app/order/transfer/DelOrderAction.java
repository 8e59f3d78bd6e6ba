/*
 * Deletes orders by posting the holder's tag string as orderIds, then reports the outcome on that
 * same OrderTagHolder. Before finish, the numeric total field is set to an outcome code: 1 for
 * success with the parsed data, 2 for a server failure and 3 for a network error.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.order.DelOrderRespVo;

import app.event2.EventTask;
import app.order.model.OrderTagHolder;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class DelOrderAction extends EventTask {
    public static final String delOrderUrl = StringUtils2.appendTwoStringsBuild(
            new StringBuilder(),
            "https://app.market.example/zzx/transfer/",
            "delOrder");

    public void onEventBackgroundThread(OrderTagHolder tag) {
        if (!isFree) {
            return;
        }
        startExecute(tag);

        HashMap<String, String> params = new HashMap<>();
        params.put("orderIds", tag.tag);

        // The holder's queue is handed to the request builder and is then used again to enqueue
        // the request. Unlike the other actions, no new queue is created when the holder has none.
        ZZStringRequest request = ZZStringRequest.getRequest(delOrderUrl, params, new ZZStringResponse<DelOrderRespVo>(DelOrderRespVo.class) {
            @Override
            public void onError(VolleyError error) {
                tag.setErrMsg("网络错误");
                tag.total = 3;
                finish(tag);
            }

            @Override
            public void onSuccess(DelOrderRespVo vo) {
                tag.setData(vo);
                tag.total = 1;
                finish(tag);
            }

            @Override
            public void onFail(String message) {
                // Falls back to a fixed server-error text when the response message is blank, so a
                // failed holder always carries a non-empty message.
                tag.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                tag.total = 2;
                finish(tag);
            }
        }, tag.getRequestQueue(), null);
        tag.getRequestQueue().add(request);
    }
}
