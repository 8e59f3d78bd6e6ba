/*
 * Fetches WeChat payment parameters for an auction deposit from the server's getDepositPay
 * endpoint and, once they arrive, launches WeChat Pay with them. onEventBackgroundThread builds
 * the form parameters, calls startExecute and queues a ZZStringRequest. The onError, onFail and
 * onResult callbacks each fill one shared ReadyGotoWXPayEvent, post it through EventProxy and then
 * call finish. On success genPayReq copies the returned WeixinPayVo and the stored extData into
 * the req field, and req is then sent through the WeChat API from WxApiProvider. The req and
 * extData fields carry state from the request setup into the callbacks.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dortefen.ralsavex.Config;
import app.share.manager.WxApiProvider;
import com.dortefen.ralsavex.event.ReadyGotoWXPayEvent;
import com.dortefen.ralsavex.event.WeixinAuctionPayEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.IReqStartCallback;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.AuthFailureError;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 竞拍微信支付模块
 */
public class WeixinAuctionPayModule extends BaseModule {

    private PayReq req;
    /**
     * Fallback text for all three failure paths when the response carries no error message of its
     * own.
     */
    private String defaultErrMsg = "支付异常";
    /**
     * Copied from the triggering event before the request is queued and read later by genPayReq,
     * so it must be set before any success callback runs.
     */
    private String extData;

    /**
     * Builds a fresh PayReq each time, replacing any earlier one; vo must be non-null, which
     * onResult checks before calling here.
     */
    private void genPayReq(final WeixinPayVo vo) {
        if (Wormhole.check(-947453175)) {
            Wormhole.hook("82ae56e9a2a9b1c8db49413740dd5ada");
        }
        req = new PayReq();
        req.appId = vo.getAppId();
        req.partnerId = vo.getPartnerId();
        req.prepayId = vo.getPrepayId();
        req.packageValue = vo.getPackageSign();
        req.nonceStr = vo.getNonceStr();
        req.timeStamp = vo.getTimeStamp();
        req.sign = vo.getSign();
        req.extData = this.extData;
    }

    /**
     * 微信支付执行类，收到弹出微信支付窗口的事件，后台线程向后台请求支付参数，拿到后支付。
     */
    public void onEventBackgroundThread(final WeixinAuctionPayEvent event) {
        if (Wormhole.check(722002158)) {
            Wormhole.hook("4d209c003bb4d98860b883c0a823ac6d");
        }
        // When isFree is false the event is ignored: no request is made, nothing is posted and
        // finish is not called.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // A caller may supply its own queue; otherwise a new Volley queue is created on the
            // application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Comes before the request is queued so that each later finish(event) in the callbacks
            // pairs with this call.
            startExecute(event);
            String url = Config.HTTPS_SERVER_URL + "getDepositPay";

            final Map<String, String> params = new HashMap<String, String>();
            params.put("infoId", event.infoId); // 商品 id
            params.put("addressId", event.addressId);
            params.put("channel", AppUtils.getChannel());
            // Token and expiry are read from LoginInfo here; the start callback below adds them
            // again at the moment the request starts.
            params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
            params.put("expire", String.valueOf(LoginInfo.getInstance().getRefreshTime()));
            extData = event.extData;
            // 日志中不输出 refreshToken
            Map<String, String> logParams = new HashMap<String, String>(params);
            logParams.remove("refreshToken");
            Logger.d("asdf", "获取微信支付参数的参数:" + logParams);

            Class cls = WeixinPayVo.class;

            // A single event object is shared by the callbacks; the one that runs fills it in and
            // posts it.
            final ReadyGotoWXPayEvent readyEvent = new ReadyGotoWXPayEvent();
            final ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(cls) {

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-206502923)) {
                        Wormhole.hook("78646ca268abc177848349182aa908a6");
                    }
                    String errMsg = getErrMsg();
                    // A null or empty server message is replaced by defaultErrMsg.
                    errMsg = TextUtils.isEmpty(errMsg) ? defaultErrMsg : errMsg;

                    // errCode here is the code parsed from the response, whereas onResult sets the
                    // fixed values 0 or -1.
                    readyEvent.setErrCode(getCode());
                    readyEvent.setReadyOk(false);
                    readyEvent.setErrMsg(errMsg);
                    // v0 "1" marks a failed attempt; v1 "1" tags this auction flow, while
                    // WeixinPayModule sends v1 "0" for the same trace.
                    LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                    EventProxy.post(readyEvent);
                    WeixinAuctionPayModule.this.finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-52231183)) {
                        Wormhole.hook("698dbf320b29ca105b559bd835aa3880");
                    }

                    String errMsg = getErrMsg();
                    errMsg = TextUtils.isEmpty(errMsg) ? defaultErrMsg : errMsg;

                    readyEvent.setErrCode(getCode());
                    readyEvent.setErrMsg(errMsg);
                    readyEvent.setReadyOk(false);
                    EventProxy.post(readyEvent);
                    LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                    WeixinAuctionPayModule.this.finish(event);
                }

                // A null vo means the reply gave no usable parameters; it is reported as errCode
                // -1 with the server message or defaultErrMsg.
                public void onResult(WeixinPayVo vo) {
                    if (Wormhole.check(-1148939341)) {
                        Wormhole.hook("a1fbfe425f548cbed66258977c83c856");
                    }
                    if (vo != null) {
                        Logger.d("asdf", "获取微信支付参数数据成功");
                        genPayReq(vo);
                        // The ready event is posted before sendReq, so listeners are notified in
                        // call order before the request is handed to WeChat.
                        readyEvent.setErrCode(0);
                        readyEvent.setReadyOk(true);
                        EventProxy.post(readyEvent);
                        // Sends the req that genPayReq built just above; calling sendReq before
                        // genPayReq would send a null or earlier request.
                        WxApiProvider.getWxApi().sendReq(req);
                        LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "0", "v1", "1");
                    } else {
                        Logger.d("asdf", "获取微信支付参数数据失败");
                        readyEvent.setErrCode(-1);
                        readyEvent.setReadyOk(false);
                        String errMsg = getErrMsg();
                        errMsg = TextUtils.isEmpty(errMsg) ? defaultErrMsg : errMsg;
                        LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                        readyEvent.setErrMsg(errMsg);
                        EventProxy.post(readyEvent);
                    }
                    // Runs after both branches, so the module is finished whether or not WeChat
                    // was launched.
                    WeixinAuctionPayModule.this.finish(event);
                }

                @Override
                public void onSuccess(Object o) {
                    // The cast holds because the response was built with WeixinPayVo.class; any
                    // other result type would throw ClassCastException here.
                    onResult((WeixinPayVo) o);
                }
            }, requestQueue, null);

            if (request != null) {
                request.setReqStartCallback(new IReqStartCallback() {
                    @Override
                    public void onStartReq() {
                        if (Wormhole.check(1946519047)) {
                            Wormhole.hook("2f51fd858207039e9863fc54827ff199");
                        }
                        try {
                            // Re-reads the token and expiry when the request starts so the values
                            // sent match LoginInfo at that moment; an AuthFailureError only prints
                            // its stack trace.
                            request.addParamsEntity("refreshToken", LoginInfo.getInstance().getRefreshToken());
                            request.addParamsEntity("expire", String.valueOf(LoginInfo.getInstance().getRefreshTime()));
                        } catch (AuthFailureError e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            requestQueue.add(request);
        }
    }
}
