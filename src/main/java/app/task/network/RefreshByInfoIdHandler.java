/*
 * Event task that sends a refresh request keyed by an info id and finishes the PlainMarkerVo event
 * on each callback. Unlike the other handlers here it writes no result code or data onto the
 * event, so listeners learn little beyond completion.
 */
package app.task.network;

import app.event.PlainMarkerVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.module.myself.GetMyIssuedGoodsModule;

import java.util.HashMap;
import java.util.Objects;

public class RefreshByInfoIdHandler extends EventTask{

    public void onEventBackgroundThread(final PlainMarkerVo event){
        // The queue is resolved before startExecute here; if isFree is false nothing is started.
        if(!isFree)return;
        RequestQueue requestQueue = event.getRequestQueue();
        if(requestQueue == null){
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/zz/transfer/", "refreshbyinfoid");
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("infoid", null);

        requestQueue.add(ZZStringRequest.getRequest(url, param, new ZZStringResponse<GetMyIssuedGoodsModule.ConvertVo>(GetMyIssuedGoodsModule.ConvertVo.class) {
            @Override
            public void onError(VolleyError rsp) {
                // A transport error finishes the event without setting any error message.
                finish(event);
            }

            @Override
            public void onSuccess(GetMyIssuedGoodsModule.ConvertVo data) {
                if(data != null){
                    data.toSellingVo();
                }
                Objects.requireNonNull(event);
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                // Only the fail path records an error message, taken from getErrMsg() rather than
                // the errMsg argument.
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
