/*
 * Handles a CheckWhosEvent on a background thread by sending the event's own parameters to the
 * queryBuyerIdByInfoId endpoint and writing the outcome back onto the same event. When isFree is
 * false the handler returns at once. Otherwise startExecute is called before the request is built,
 * and each of the three response callbacks ends with finish on the event. A success stores the
 * parsed CheckWhosVo on the event, while server failures and network errors store an error code or
 * message and send a tracking record.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.Map;

/**
 * 查询下单该商品的买家
 */
public class BuyerQueryModule extends BaseEventHandler {
    public void onEventBackgroundThread(CheckWhosEvent event) {
        // The hook check does not return, so the normal handling below still runs after
        // Wormhole.invoke.
        if (Wormhole.isHooked(-1820866220)) {
            Wormhole.invoke("b921b94a2197d8c113dc15f2fc1b93ce", event);
        }
        // A busy handler drops the event without calling startExecute or finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        // The endpoint is the shared TRANSFER_X_URL base with the method name appended, and the
        // params map is taken from the event unchanged.
        String url = AppConfig.TRANSFER_X_URL + "queryBuyerIdByInfoId";
        Map params = event.getParams();

        Logger.info("获取谁下单了该商品参数:" + params);
        // Passing CheckWhosVo.class makes ZZStringResponse parse the body into that type, which
        // then arrives as an Object in onSuccess and is cast there.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(CheckWhosVo.class) {

            @Override
            public void onSuccess(Object object) {
                CheckWhosVo checkWhosVo = (CheckWhosVo) object;
                handleBuyerInfo(checkWhosVo);
            }

            // The vo is stored on the event before finish, so anything reading the event after
            // finish sees the result, and a null vo is stored as it is.
            public void handleBuyerInfo(CheckWhosVo checkWhosVo) {
                if (Wormhole.isHooked(-1356291973)) {
                    Wormhole.invoke("e772e7423e3126700dabf00f54ac6551", checkWhosVo);
                }
                Logger.info("获取谁下单了该商品数据返回：" + getResponseStr());
                LegoTracker.sendTrace("pageGoodsDetail", "buyRequestDataSuccess");
                event.setCheckWhosVo(checkWhosVo);
                finish(event);
            }

            @Override
            public void onFail(String code) {
                if (Wormhole.isHooked(-2042774397)) {
                    Wormhole.invoke("2dabd55cdf6951f373d9a674cef3da0d", code);
                }
                Logger.info("获取谁下单了该商品数据返回,但数据异常" + code);
                LegoTracker.sendTraceWithTwoParams("pageGoodsDetail", "buyRequestDataFail",
                        "failMsg", String.valueOf(getCode()),
                        "errMsg", getErrMsg());
                // getCode and getErrMsg come from the response object, so the event carries the
                // server's code and message rather than the code string passed in.
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.isHooked(977484484)) {
                    Wormhole.invoke("d60fc85a049d1d3d851c4fc0c5a95f76", error);
                }
                Logger.info("获取谁下单了该商品数据返回失败");
                // Network errors set only a fixed message and no error code, and the trace reports
                // Integer.MIN_VALUE as the failure code, which keeps them apart from server
                // failures.
                event.setErrMsg("网络错误");
                LegoTracker.sendTraceWithParam("pageGoodsDetail", "buyRequestDataFail",
                        "failMsg", String.valueOf(Integer.MIN_VALUE));
                finish(event);
            }
        }, event.getRequestQueue(), null);

        // No fallback queue is created here, so event.getRequestQueue() must be non-null because
        // it is used both to build the request and to add it.
        event.getRequestQueue().add(request);

    }
}
