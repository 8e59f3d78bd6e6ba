/*
 * Fetches WeChat Pay parameters from the server for a MarkerOnlyVo event and, when they arrive,
 * builds a PayReq and hands it to the WeChat API to open the payment. Every outcome is reported
 * through one OrderButtonVo posted on EventProxy, with enabled true only after parameters were
 * received, and is traced through LegoUtils2 before finish(event). The payReq field is shared
 * between the success callback and initWeixinPayReq, which fills it before sendReq reads it. A
 * start callback attached to the request adds the refresh token and expiry again when the request
 * starts.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dortefen.ralsavex.framework.network.request.IReqStartCallback;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import app.apibridge.WeChatApiHolder;
import app.event2.EventProxy;
import app.event2.EventTask;
import common2.DebugLog;
import app.event.MarkerOnlyVo;
import app.event.OrderButtonVo;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.util.HashMap;

public class WeixinPayTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built by initWeixinPayReq from the latest server response and replaced on each successful
     * fetch; stays null until the first one.
     */
    public PayReq payReq;

    public void onEventBackgroundThread(MarkerOnlyVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25048, new Class[]{MarkerOnlyVo.class}, Void.TYPE).isSupported) return;
        // With isFree false the event is dropped: no queue is created, nothing is sent and finish
        // is not called.
        if (!isFree) {
            return;
        }

        // Uses the event's queue, or a new one on the application context when the event has none.
        RequestQueue mQueue = event.getRequestQueue();
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        startExecute(event);

        HashMap<String, String> sParams = new HashMap<>();
        sParams.put("orderId", null);
        sParams.put("payId", null);
        // Channel and login data are read from the app utilities and LoginInfo at build time;
        // expire is turned into a string with String.valueOf.
        sParams.put("channel", UtilRegistry.getAppUtil().getChannel());
        sParams.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
        sParams.put("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
        // the refresh token is kept out of the log
        HashMap<String, String> logParams = new HashMap<>(sParams);
        logParams.remove("refreshToken");
        DebugLog.info("asdf", "获取微信支付参数的参数:" + logParams);

        // One OrderButtonVo is created per call and captured by all three callbacks; whichever
        // callback runs sets its fields and posts it once.
        final OrderButtonVo orderButtonVo = new OrderButtonVo();
        orderButtonVo.label = null;

        ZZStringRequest request = ZZStringRequest.getRequest("https://app.market.example/zzx/transfer/getPay",
                sParams,
                new ZZStringResponse<WeixinPayVo>(WeixinPayVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(WeixinPayVo weixinPayVo) {
                        if (PatchProxy.proxy(new Object[]{weixinPayVo}, this, changeQuickRedirect, false, 25054, new Class[]{WeixinPayVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null parsed response is handled like a failure: the button is disabled
                        // with the fallback message and the PAYWX trace reports v0 as 1.
                        if (weixinPayVo != null) {
                            DebugLog.info("asdf", "获取微信支付参数数据成功");
                            initWeixinPayReq(weixinPayVo);

                            // The button event, carrying the server's createOrderAlertInfo, is
                            // posted before the WeChat request is sent.
                            orderButtonVo.enabled = true;
                            orderButtonVo.button = weixinPayVo.getCreateOrderAlertInfo();
                            EventProxy.postEvent(orderButtonVo);

                            //发送微信的付款请求
                            if (WeChatApiHolder.getWxApi().sendReq(payReq)) {
                                // sendReq's boolean result is traced as result 1 or 0; on 0 the
                                // response's toString is attached to the trace as well.
                                LegoUtils2.sendTraceWithParam("wxPayPageType", "openWXResult", "result", "1");
                            } else {
                                LegoUtils2.sendTraceWith2Params("wxPayPageType", "openWXResult", "result", "0", "params", weixinPayVo.toString());
                            }

                            // This PAYWX trace with v0 0 marks a successful fetch, whether or not
                            // WeChat accepted the request.
                            LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "0", "v1", "0");
                        } else {
                            DebugLog.info("asdf", "获取微信支付参数数据失败");
                            orderButtonVo.enabled = false;
                            orderButtonVo.errorMsg = "支付异常";
                            EventProxy.postEvent(orderButtonVo);
                            LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");
                        }


                        // finish runs once after either branch, so the event completes even when
                        // the parameters were missing.
                        finish(event);

                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25056, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A transport error disables the button with the fallback message and
                        // traces v0 as 1, like a null response.
                        orderButtonVo.enabled = false;
                        orderButtonVo.errorMsg = "支付异常";
                        LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");
                        EventProxy.postEvent(orderButtonVo);
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25055, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "0");

                        // The message is picked in order: an empty response body gives the
                        // fallback text, otherwise the server message, or the fallback if that is
                        // empty; a code of 1 then overrides both. For example, a non-empty body
                        // with an empty message and code 1 ends with the already-paid text.
                        if (TextUtils.isEmpty(jsonString)) {
                            orderButtonVo.errorMsg = "支付异常";
                        } else {
                            orderButtonVo.errorMsg = TextUtils.isEmpty(getErrMsg()) ? "支付异常" : getErrMsg();
                        }

                        if (getCode() == 1) {
                            orderButtonVo.errorMsg = "您已支付过";
                        }
                        orderButtonVo.enabled = false;
                        EventProxy.postEvent(orderButtonVo);
                        finish(event);
                    }
                }, mQueue, null);

        // 添加token信息
        if (request != null) {
            // The start callback reads refreshToken and expire from LoginInfo again when the
            // request starts and adds them to the request; any exception is printed and swallowed,
            // so onStartReq returns normally.
            request.setReqStartCallback(new IReqStartCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onStartReq() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25058, new Class[0], Void.TYPE).isSupported)
                        return;
                    try {
                        request.addParamsEntity("refreshToken", LoginInfo.getInstance().getRefreshToken());
                        request.addParamsEntity("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        mQueue.add(request);
    }

    /**
     * Copies the signing fields from the server response into a new PayReq one to one;
     * packageValue comes from getPackageSign and extData is left null.
     */
    private void initWeixinPayReq(WeixinPayVo weixinPayVo) {
        if (PatchProxy.proxy(new Object[]{weixinPayVo}, this, changeQuickRedirect, false, 25049, new Class[]{WeixinPayVo.class}, Void.TYPE).isSupported) {
            return;
        }
        payReq = new PayReq();
        payReq.appId = weixinPayVo.getAppId();
        payReq.partnerId = weixinPayVo.getPartnerId();
        payReq.prepayId = weixinPayVo.getPrepayId();
        payReq.packageValue = weixinPayVo.getPackageSign();
        payReq.nonceStr = weixinPayVo.getNonceStr();
        payReq.timeStamp = weixinPayVo.getTimeStamp();
        payReq.sign = weixinPayVo.getSign();
        payReq.extData = null;
    }

}
