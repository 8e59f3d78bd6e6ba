/*
 * Asks the isDepositPaySuccess endpoint whether the deposit for event.infoId has been paid and
 * reports the answer on the GoodsInfoIdEvent. Before the request the event is preset to a failure
 * state with code -1. Only a success response whose isSuccess equals "1" overwrites that state
 * with code 0 and the server's successMsg. A null result, any other isSuccess value, or a network
 * error leaves the preset failure in place, and server failures replace it with the response's
 * code and message. Each callback ends with finish.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.goodsdetail.GoodsInfoIdEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.goodsdetail.ResultVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付定金后  请求服务器是否支付成功
 */
public class DepositPayStatusModule extends BaseEventHandler{
    public void onEventBackgroundThread(GoodsInfoIdEvent event) {
        if (Wormhole.isHooked(1360335155)) {
            Wormhole.invoke("050a0190ad5eff7f3010f2ea723f0b98", event);
        }
        // A busy handler returns before startExecute, so the event is neither started nor
        // finished.
        if (!isFree) {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        // When the event supplies no queue, a new one is created from the application context, and
        // this local queue is used both to build the request and to add it.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }
        startExecute(event);
        String url = AppConfig.TRANSFER_X_URL + "isDepositPaySuccess";
        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.infoId);
        // The failure state is preset so that every path that does not confirm payment reports
        // failure without setting it again.
        event.setErrCode(-1);
        event.setErrMsg("支付失败");
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(ResultVo.class) {

            @Override
            public void onSuccess(Object object) {
                ResultVo resultVo = (ResultVo) object;
                handleResult(resultVo);
            }

            public void handleResult(ResultVo resultVo) {
                if (Wormhole.isHooked(-721055135)) {
                    Wormhole.invoke("40645efce5c59ecc46437e14e5c38882", resultVo);
                }
                if (resultVo != null) {
                    // Putting the literal first keeps a null isSuccess from throwing. For example,
                    // isSuccess "0" or null keeps code -1 and the preset failure message.
                    if ("1".equals(resultVo.isSuccess)) {
                        event.setErrMsg(resultVo.successMsg);
                        event.setErrCode(0);
                    }
                }
                finish(event);
            }

            @Override
            public void onFail(String code) {
                if (Wormhole.isHooked(178332963)) {
                    Wormhole.invoke("dd50f5377d634b728d048bd532402262", code);
                }
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.isHooked(-1135381875)) {
                    Wormhole.invoke("48652733f74c53b1e9ed610a0ace38de", error);
                }
                // onError leaves code and message untouched, so the caller sees the preset -1
                // failure.
                finish(event);
            }
        }, queue, null);
        queue.add(request);


    }
}
