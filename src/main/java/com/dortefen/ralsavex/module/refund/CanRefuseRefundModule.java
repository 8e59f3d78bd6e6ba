/*
 * Asks the server whether a refund can be refused for an order, handling a CanRefuseRefundEvent on
 * a background thread. The handler writes the canRefuseRefund URL into the shared mUrl field and
 * posts orderId and reqUid through ZZStringRequest. It reports back by tagging the same event with
 * a request type code and calling finish with it. Each of the three callback paths (success,
 * server failure and network error) ends in one finish(event).
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.CanRefuseRefundEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.CanRefuseRefundVo;

import java.util.HashMap;
import java.util.Map;

public class CanRefuseRefundModule extends BaseModule{

    public void onEventBackgroundThread(final CanRefuseRefundEvent event) {
        if(Wormhole.check(925248570)){Wormhole.hook("1612e910ed51e2cce0d01644342317c8");}

        // A busy module drops the event at once: no request is sent, and finish is never called
        // for it.
        if (!super.isFree) {
            return;
        }
        mUrl = Config.HTTPS_SERVER_URL + "canRefuseRefund";
        startExecute(event);
        // The caller may supply its own queue; when it does not, a fresh Volley queue is built
        // from the application context for this one request.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        //根据接口填写请求参数
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", event.getOrderId());
        params.put("reqUid", event.getReqUid());

        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CanRefuseRefundVo>(CanRefuseRefundVo.class) {
            @Override
            public void onSuccess(CanRefuseRefundVo vo) {
                handleCanRefuseResult(vo);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(-1730831597)){Wormhole.hook("faa4316bf0e87a7f60b17f9b46d5b3ff");}

                // 3: network error
                event.setmRequestType(3);
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if(Wormhole.check(1485969765)){Wormhole.hook("1712d3fd0209be90fecdac0de3c8b621");}

                // 2: request failed
                event.setmRequestType(2);
                // The message stored on the event comes from getErrMsg(), not from the errMsg
                // argument passed into this callback.
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            /**
             * 处理成功返回数据
             */
            public void handleCanRefuseResult(CanRefuseRefundVo vo) {
                if(Wormhole.check(-1974459507)){Wormhole.hook("d6f90b7b919249fa27d51544b9570865");}

                // 1: success
                event.setmRequestType(1);
                event.setData(vo);
                finish(event);
            }
        }, requestQueue, null));
    }
}
