/*
 * Requests WeChat payment parameters for an existing order from the getPay endpoint and, on
 * success, hands a built PayReq to the WeChat API. onEventBackgroundThread stores the event's
 * orderId, payId and extData in fields and sends them with the channel and login token. The
 * onError, onFail and onResult callbacks each post one ReadyGotoWXPayEvent that carries the
 * extData, then call finish. Failures report a fixed or server message, and server code 1 becomes
 * an already-paid message; success also passes the order's alert info to listeners.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dortefen.ralsavex.Config;
import app.share.manager.WxApiProvider;
import com.dortefen.ralsavex.event.ReadyGotoWXPayEvent;
import com.dortefen.ralsavex.event.WeixinPayEvent;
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
 * Description: 微信支付模块
 */
public class WeixinPayModule extends BaseModule {

    /**
     * When getCode() equals this value, onFail replaces whatever message it chose with "您已支付过".
     */
    private static final int HAVE_PAYED_CODE = 1;
    private static final int REFRESH_TOKEN_OVERDUE_CODE = -8;
    /**
     * Rebuilt by genPayReq on each successful reply and then passed to sendReq.
     */
    private PayReq req;
    private String payId;

    private String extData;

    /**
     * Copies every payment field from the reply plus the extData taken from the event; it must run
     * before sendReq in onResult.
     */
    private void genPayReq(final WeixinPayVo vo) {
        if (Wormhole.check(-20830341)) {
            Wormhole.hook("3530d180e7aa6b69485dc32fb264e5bc");
        }
        req = new PayReq();
        req.appId = vo.getAppId();
        req.partnerId = vo.getPartnerId();
        req.prepayId = vo.getPrepayId();
        req.packageValue = vo.getPackageSign();
        req.nonceStr = vo.getNonceStr();
        req.timeStamp = vo.getTimeStamp();
        req.sign = vo.getSign();
        req.extData = extData;
    }

    private String orderId;

    /**
     * 微信支付执行类，收到弹出微信支付窗口的事件，后台线程向后台请求支付参数，拿到后支付。
     */
    public void onEventBackgroundThread(final WeixinPayEvent event) {
        if (Wormhole.check(1766602826)) {
            Wormhole.hook("ee9d7e8c01b61f22707bb5ea5012e1de");
        }
        // When isFree is false the event is dropped: no request, no ready event and no finish
        // call.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Pairs with the finish(event) that each callback below reaches.
            startExecute(event);
            // These fields hold the current event's values and are overwritten by the next event
            // that gets past the isFree check.
            orderId = event.getOrderId();
            extData = event.getExtData();
            payId = event.getPayId();
            String url = Config.HTTPS_SERVER_URL + "getPay";

            final Map<String, String> params = new HashMap<String, String>();
            params.put("orderId", orderId);
            params.put("payId", payId);
            params.put("channel", AppUtils.getChannel());
            params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
            // Token and expiry are read now and added again by the start callback below when the
            // request begins.
            params.put("expire", String.valueOf(LoginInfo.getInstance().getRefreshTime()));

            // 日志中不输出 refreshToken
            Map<String, String> logParams = new HashMap<String, String>(params);
            // Removes the token only from the logged copy, so the sent params still contain it.
            logParams.remove("refreshToken");
            Logger.d("asdf", "获取微信支付参数的参数:" + logParams);

            final ReadyGotoWXPayEvent readyEvent = new ReadyGotoWXPayEvent();
            // Unlike the auction module, extData is echoed on the ready event so listeners can tie
            // the result to their request.
            readyEvent.setExtData(extData);


            final ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(WeixinPayVo.class) {

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(715503586)) {
                        Wormhole.hook("fd7f2b4161ba17d3d8fb837c078adbc7");
                    }
                    // Network errors leave errCode unset and always use the fixed "支付异常" message.
                    readyEvent.setReadyOk(false);
                    readyEvent.setErrMsg("支付异常");
                    LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");
                    EventProxy.post(readyEvent);
                    WeixinPayModule.this.finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-69403512)) {
                        Wormhole.hook("d83e23b2ad434855c7e66242057d62ec");
                    }
                    LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");
                    // The response's status is copied onto the event before the message is chosen.
                    readyEvent.setStatus(status);
                    // Message order: an empty body gives "支付异常"; otherwise the server message, or
                    // "支付异常" if that is empty; then code 1 overrides both. For example, a body
                    // with code 1 and any server message still yields "您已支付过".
                    if (TextUtils.isEmpty(json)) {
                        readyEvent.setErrMsg("支付异常");
                    } else {
                        if (TextUtils.isEmpty(getErrMsg())) {
                            readyEvent.setErrMsg("支付异常");
                        } else {
                            readyEvent.setErrMsg(getErrMsg());
                        }
                    }

                    if (HAVE_PAYED_CODE == getCode()) {
                        readyEvent.setErrMsg("您已支付过");
                    }
                    // readyOk is false on every failure, the already-paid case included.
                    readyEvent.setReadyOk(false);
                    EventProxy.post(readyEvent);
                    WeixinPayModule.this.finish(event);
                }

                public void onResult(WeixinPayVo vo) {
                    if (Wormhole.check(1461532045)) {
                        Wormhole.hook("105527531b38a2d414da72321d497aa9");
                    }
                    if (vo != null) {
                        Logger.d("asdf", "获取微信支付参数数据成功");
                        genPayReq(vo);
                        readyEvent.setReadyOk(true);
                        // The order alert info from the reply is passed on only on this success
                        // path.
                        readyEvent.setCreateOrderAlertInfo(vo.getCreateOrderAlertInfo());
                        EventProxy.post(readyEvent);
                        // The ready event was posted just before, so listeners are notified in
                        // call order before the request is sent to WeChat.
                        WxApiProvider.getWxApi().sendReq(req);
                        LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "0", "v1", "0");
                    } else {
                        Logger.d("asdf", "获取微信支付参数数据失败");
                        readyEvent.setReadyOk(false);
                        readyEvent.setErrMsg("支付异常");
                        EventProxy.post(readyEvent);
                        LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");
                    }
                    // Runs after both branches, so finish is reached whether or not WeChat was
                    // launched.
                    WeixinPayModule.this.finish(event);
                }

                @Override
                public void onSuccess(Object o) {
                    // The cast relies on the response having been built with WeixinPayVo.class.
                    onResult((WeixinPayVo) o);
                }
            }, requestQueue, null);
            if (request != null) {
                request.setReqStartCallback(new IReqStartCallback() {
                    @Override
                    public void onStartReq() {
                        if (Wormhole.check(1934250909)) {
                            Wormhole.hook("4ff06f41e6c6dcedfb2ee833063fa657");
                        }
                        try {
                            // Re-reads the current token and expiry at request start; an
                            // AuthFailureError only prints its stack trace.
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
