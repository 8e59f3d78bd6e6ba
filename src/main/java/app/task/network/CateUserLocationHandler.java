/*
 * Event task that, when isFree allows, calls startExecute, sends a GET for category user location
 * info, and completes the same RawResultVo event through finish on every callback. The event
 * carries the outcome as data plus a resultCode that separates transport errors, server-reported
 * failures, empty successes and filled successes.
 */
package app.task.network;

import app.event.RawResultVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GetCateUserLocationInfoVo;

import java.util.HashMap;

public class CateUserLocationHandler extends EventTask{

    public void onEventBackgroundThread(final RawResultVo event){
        // While isFree is false the method returns at once, so this event is neither started nor
        // finished.
        if(!isFree)return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a new queue built from the application context when the event brings none.
        if(requestQueue == null){
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/zz/transfer/", "getcateuserlocationinfo");

        HashMap param = StringUtils2.newHashMapTwo("lonnow", null, "latnow", null);
        // Result codes: -2 for a transport error, -1 for a server-reported failure, 0 for success
        // with a null body, 1 for success with data; both failure paths clear data and copy the
        // response's error message.
        ZZStringResponse get = new ZZStringResponse<GetCateUserLocationInfoVo>(GetCateUserLocationInfoVo.class) {
            @Override
            public void onError(VolleyError rsp) {
                event.data = null;
                event.resultCode = -2;
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(GetCateUserLocationInfoVo data) {
                if(data == null){
                    event.resultCode = 0;
                }else{
                    event.resultCode = 1;
                }

                event.data = data;
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                event.data = null;
                event.resultCode = -1;
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        };

        requestQueue.add(ZZStringRequest.getRequest(Request.Method.GET, mUrl, param, get, requestQueue, null));
    }
}
