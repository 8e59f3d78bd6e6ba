/*
 * Fetches pay-success info for one order and stores it on the event. The order id comes from the
 * event's addressText, and the longitude and latitude come from its location. The request runs
 * only while the task is free; startExecute comes before sending, and each callback ends with
 * finish(event). A transport error, a server failure or a null body all set the same error message
 * instead of data.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event.LocationPayVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessInfoLoader extends EventTask{

    public static ChangeQuickRedirect changeQuickRedirect;


    public void onEventBackgroundThread(final LocationPayVo event){
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24923, new Class[]{LocationPayVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task returns before startExecute, so no finish is owed.
        if (!isFree)
            return;
        // The event's own queue is used when present; otherwise a new Volley queue is created.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        startExecute(event);
        final LocationVo locationVo = event.location;
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "getPaySuccessInfo");

        Map<String,String> param = new HashMap<>();
        param.put("orderId",event.addressText);
        // Without a location, both coordinates are sent as "0".
        param.put("lng",locationVo == null ? "0" : String.valueOf(locationVo.getLongitude()));
        param.put("lat",locationVo == null ? "0" : String.valueOf(locationVo.getLatitude()));
        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<PaySuccessInfoVo>(PaySuccessInfoVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24929, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors and server failures set the same message, so the receiver sees
                // no difference between them.
                event.setErrMsg("更新状态失败");
                finish(event);
            }

            @Override
            public void onFail(String err) {
                if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 24928, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.setErrMsg("更新状态失败");
                finish(event);
            }

            @Override
            public void onSuccess(PaySuccessInfoVo data) {
                // Two patch checks run in turn, for the Object bridge and then the typed method;
                // either can take over the call.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24930, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24927, new Class[]{PaySuccessInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The event ends up carrying either paySuccessInfo or an error message, never both
                // from this callback.
                if(data != null){
                    event.paySuccessInfo = data;
                }else{
                    event.setErrMsg("更新状态失败");
                }
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }
}
