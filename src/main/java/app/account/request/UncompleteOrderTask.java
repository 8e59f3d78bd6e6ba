/*
 * Asks the server whether an uncomplete order exists and stores the answer on the SmsEvent's token
 * field. After the free check and startExecute, a request with an empty parameter map is added to
 * the event's queue, or to a new queue when the event has none. The response parser is built with
 * an extra true flag, and every callback ends with finish.
 */
package app.account.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UncompleteOrderVo;

import app.model.event.SmsEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import app.event2.EventTask;

import java.util.HashMap;

public class UncompleteOrderTask extends EventTask {

    public void onEventBackgroundThread(final SmsEvent event) {

        // 任务为空闲状态才继续执行
        if (!isFree) {
            return;
        }

        startExecute(event);

        RequestQueue mRequestQueue = event.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        mRequestQueue.add(ZZStringRequest.getRequest(uncompleteOrderUrl, params

                , new ZZStringResponse<UncompleteOrderVo>(UncompleteOrderVo.class, true) {

                    @Override
                    public void onError(VolleyError error) {
                        // A null error leaves errMsg null; otherwise the response's own message is
                        // copied.
                        event.setErrMsg(error == null ? null : getErrMsg());
                        UncompleteOrderTask.this.finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        event.setErrMsg(errMsg == null ? null : getErrMsg());
                        UncompleteOrderTask.this.finish(event);
                    }

                    @Override
                    public void onSuccess(UncompleteOrderVo uncompleteOrderVo) {
                        // A null response body yields a null token instead of throwing.
                        event.token = uncompleteOrderVo == null ? null : uncompleteOrderVo.getUncomplete();
                        UncompleteOrderTask.this.finish(event);
                    }
                }, mRequestQueue, null));

    }

    /**
     * The URL is joined once, when the class loads, from the base address and the endpoint name.
     */
    public static final String uncompleteOrderUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "uncompleteOrder");
}
