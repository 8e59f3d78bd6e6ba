/*
 * Signs the user up for an auction on an item by sending its infoId to the auctionSignUp path
 * under Config.SERVER_URL. The response code from getCode is copied onto the event on all three
 * outcomes (error, failure and success), so listeners can branch on it. The failure path also
 * copies the server message, and success stores the parsed AuctionDepositVo. finish is called last
 * in each callback.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AuctionDepositEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;

import java.util.HashMap;
import java.util.Map;

public class AuctionDepositModule extends BaseModule {

    public void onEventBackgroundThread(final AuctionDepositEvent event) {
        if (Wormhole.check(518997399)) {
            Wormhole.hook("a7bd8bac737271b2c4b6b196b5ca3b45");
        }
        // Unlike the sibling modules, startExecute runs before the queue is resolved. The URL is
        // written into the inherited mUrl field on each call rather than kept in a constant.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (null == requestQueue) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("infoId", event.getInfoId());
            mUrl = Config.SERVER_URL + "auctionSignUp";
            ZZStringRequest getRequest = ZZStringRequest.getRequest(mUrl, params,
                    new ZZStringResponse<AuctionDepositVo>(AuctionDepositVo.class, true) {

                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(-1528826012)) {
                                Wormhole.hook("397da74f77e6d60eacd620f6b7f882d2");
                            }
                            // The code is recorded even on a network error, so every listener
                            // finds a code value on the event whichever path finished it.
                            event.setErrCode(getCode());
                            finish(event);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (Wormhole.check(-1277315597)) {
                                Wormhole.hook("c87e5b9f838e5c64d65ba090befa0ef0");
                            }
                            // The failure path sets both the server message and the code before
                            // finishing, so listeners can read them together.
                            event.setErrMsg(getErrMsg());
                            event.setErrCode(getCode());
                            finish(event);
                        }

                        @Override
                        public void onSuccess(AuctionDepositVo result) {
                            onDepositResponse(result);
                        }

                        // The deposit data and the code are set together before finish, so a
                        // listener reading the event after completion sees both.
                        public void onDepositResponse(AuctionDepositVo vo) {
                            if (Wormhole.check(-629005589)) {
                                Wormhole.hook("7d4ebcf1b97ac92f78e6ea5e8e5a5147");
                            }
                            event.setDepositVo(vo);
                            event.setErrCode(getCode());
                            finish(event);
                        }
                    }, requestQueue, null);
            requestQueue.add(getRequest);
        }
    }
}
