/*
 * Requests a mobile-web payment link for a payment. A GetMWebPayUrlEvent handled on a background
 * thread becomes a getMWebPayUrl request. The response is stored on the event as a
 * CreateOrderAlertVo along with a numeric request state: 1 for success, 2 for server failure, 3
 * for network error. Login token values are added to the parameters when the request is built. A
 * start callback adds them again when the request starts, so the values sent are read from
 * LoginManager at that moment.
 */
package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.order2.GetMWebPayUrlEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.IReqStartCallback;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.order.CreateOrderAlertVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.dortefen.ralsavex.module.order
 * @Description: 获取M站支付链接Module
 */
public class GetMWebPayUrlModule extends BaseEventHandler {

    public void onEventBackgroundThread(final GetMWebPayUrlEvent event) {
        if (Wormhole.isEnabled(-1215867909)) {
            Wormhole.invoke("fbbe0accfcd6bdafde0ed8d9ee4d04df", event);
        }
        if (isFree) {
            // The URL is written into the inherited mUrl field on every handled event, not held as
            // a constant.
            mUrl = AppConfig.TRANSFER_X_URL + "getMWebPayUrl";
            // A null queue on the event falls back to a new one from the application context. Here
            // startExecute runs only after the queue is resolved.
            RequestQueue requestQueue = event.getRequestQueue();
            if (null == requestQueue) {
                requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
            }
            startExecute(event);
            Map<String, String> params = new HashMap<>();
            params.put("mchId", event.getMchId());
            params.put("payActionType", event.getPayActionType());
            params.put("payConfigId", event.getPayConfigId());
            params.put("payId", event.getPayId());
            // The refreshToken and expire values read here are the ones in the map when the
            // request is created. The start callback below re-reads them.
            params.put("refreshToken", LoginManager.getInstance().getRefreshToken());
            params.put("expire", String.valueOf(LoginManager.getInstance().getRefreshTime()));

            final ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CreateOrderAlertVo>(CreateOrderAlertVo.class) {
                @Override
                public void onSuccess(CreateOrderAlertVo data) {
                    handleSuccess(data);
                }

                public void handleSuccess(CreateOrderAlertVo vo) {
                    if (Wormhole.isEnabled(-1537927404)) {
                        Wormhole.invoke("76a6d34324dce1f3a69ae01f3a196946", vo);
                    }
                    // State 1 marks success. The response object is stored as received, without a
                    // null check.
                    event.setRequestState(1);
                    event.setData(vo);
                    GetMWebPayUrlModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.isEnabled(2099512863)) {
                        Wormhole.invoke("3e403224966704cddd2d1a4c70e81d96", errMsg);
                    }
                    // State 2 marks a server failure. When the response's getErrMsg() is empty,
                    // the fixed text "服务端错误" is stored instead.
                    event.setRequestState(2);
                    event.setErrMsg(StringUtil.isEmpty(getErrMsg()) ? "服务端错误" : getErrMsg());
                    GetMWebPayUrlModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.isEnabled(1731192502)) {
                        Wormhole.invoke("55ca676fcef8ac3a91cc4700dbecdb5c", error);
                    }
                    // State 3 marks a network error, and the message always comes from the
                    // R.string.abe resource.
                    event.setRequestState(3);
                    event.setErrMsg(AppInfoUtils.getString(R.string.abe));
                    GetMWebPayUrlModule.this.finish(event);
                }
            }, requestQueue, null);

            // The start callback is attached only when getRequest returned a request.
            if (null != request) {
                request.setReqStartCallback(new IReqStartCallback() {
                    @Override
                    public void onStartReq() {
                        if (Wormhole.isEnabled(-1472299565)) {
                            Wormhole.invoke("f091c07a3e98fd9557bff3e163146b04");
                        }

                        // Re-adds both login values from LoginManager when onStartReq fires,
                        // replacing the build-time snapshot. Any exception is printed and
                        // swallowed, so onStartReq returns normally.
                        try {
                            request.addParamsEntity("refreshToken", LoginManager.getInstance().getRefreshToken());
                            request.addParamsEntity("expire",
                                    String.valueOf(LoginManager.getInstance().getRefreshTime()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The request is queued only after the callback is attached, so the callback is in
            // place before the queue can start the request.
            requestQueue.add(request);
        }
    }
}
