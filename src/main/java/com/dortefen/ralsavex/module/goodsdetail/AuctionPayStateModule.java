/*
 * Asks the server over HTTPS whether the deposit for one item, identified by event.infoId, has
 * been paid. The answer is reported through the event's error code and message. Before sending,
 * the event is set to failure: code -1 and a fixed message. A success response changes this to
 * code 0 only when isSuccess equals "1". A failure response copies the server's code and message
 * instead. A network error keeps the preset failure.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.AuctionPayStateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionPayStateVo;

import java.util.HashMap;
import java.util.Map;

public class AuctionPayStateModule extends BaseModule {

    public void onEventBackgroundThread(final AuctionPayStateEvent event) {
        if (Wormhole.check(1360335155)) {
            Wormhole.hook("050a0190ad5eff7f3010f2ea723f0b98");
        }
        // A busy module returns without starting or finishing the event.
        if (!isFree){
            return;
        }
        // Uses the event's queue when one is supplied, otherwise a new queue built on the
        // application context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        startExecute(event);
        String url = Config.HTTPS_SERVER_URL + "isDepositPaySuccess";
        Map<String, String> param = new HashMap<>();
        param.put("infoId",event.infoId);
        // These defaults are what the caller sees after onError. onSuccess also keeps them when vo
        // is null or isSuccess is anything other than "1".
        event.setErrCode(-1);
        event.setErrMsg("支付失败");
        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<AuctionPayStateVo>(AuctionPayStateVo.class) {

            @Override
            public void onSuccess(AuctionPayStateVo vo) {
                if (Wormhole.check(1860136270)) {
                    Wormhole.hook("a0977aaf3ef99bbe1afdc52de2af85aa");
                }
                // Putting the literal first avoids a null check on isSuccess. For example,
                // isSuccess "0" or null leaves the code at -1 and keeps the preset message.
                if(vo != null && "1".equals(vo.isSuccess)){
                    event.setErrMsg(vo.successMsg);
                    event.setErrCode(0);
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(66668001)) {
                    Wormhole.hook("6026112c376357005873dd149e814ea8");
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(392636079)) {
                    Wormhole.hook("5b2cdf0c2ca21f4b3f2b538df1eac2c7");
                }
                // getCode and getErrMsg are read from the response handler, so the event carries
                // the failure's own code and message in place of the preset -1.
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }


}
