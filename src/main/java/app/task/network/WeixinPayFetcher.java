/*
 * Fetches WeChat deposit payment parameters for an order, reports the outcome to listeners as an
 * OrderButtonVo event, and on success launches the WeChat payment with them. The event's payParams
 * is kept in extraData before the request is queued. Later, genReq copies it together with the
 * server fields into payReq, which onSuccess then sends through the WeChat API. Every callback
 * posts the same OrderButtonVo, created once per event, and finishes the form, so the task ends on
 * error, failure or success alike.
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

import app.event.FourStringVo;
import app.event.OrderButtonVo;
import app.event2.EventProxy;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.apibridge.WeChatApiHolder;
import common2.DebugLog;

import java.util.HashMap;

/**
 * Module:   WeixinPayFetcher
 */
public class WeixinPayFetcher extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced by genReq on each successful response and sent right after, so it keeps the last
     * response's values between calls.
     */
    public PayReq payReq;
    /**
     * Used as the error text whenever the response carries an empty one.
     */
    public String defaultErrorMsg = "支付异常";
    /**
     * Extra data passed through to WeChat as payReq.extData.
     */
    public String extraData;

    public void onEventBackgroundThread(final FourStringVo form) {
        if (PatchProxy.proxy(new Object[]{form}, this, changeQuickRedirect, false, 25037, new Class[]{FourStringVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task drops the event, so no result event is posted.
        if (!isFree) return;

        RequestQueue rq = form.getRequestQueue();
        if (rq == null) rq = VolleyProxy.newRequestQueue(AppHelper.appContext);

        startExecute(form);

        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/apix/transfer/", "getDepositPay");
        HashMap<String, String> params = new HashMap<>();
        // 需要传递的参数
        params.put("infoId", form.infoId);
        params.put("addressId", form.addressId);
        params.put("channel", UtilRegistry.getAppUtil().getChannel());
        // Token and expiry are read once here and read again when the request starts.
        params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
        params.put("expire", String.valueOf(LoginInfo.getInstance().getExpireTime()));
        params.put("metric", form.metric);

        // Set before the request is queued, since genReq reads it when the response arrives.
        extraData = form.payParams;
        // the refresh token is kept out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("refreshToken");
        DebugLog.info("asdf", "获取微信支付参数的参数:" + loggedParams);
        // One instance per event, shared by all three callbacks. Its enabled flag is true only
        // when parameters arrived and the payment request was sent.
        final OrderButtonVo errorVo = new OrderButtonVo();

        final ZZStringRequest request = ZZStringRequest.getRequest(
          url
          , params, new ZZStringResponse<WeixinPayVo>(WeixinPayVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25045, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Uses the response's own error text when present, otherwise defaultErrorMsg.
                String errorMsg = getErrMsg();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = defaultErrorMsg;
                }
                errorVo.setErrCode(getCode());
                errorVo.enabled = false;
                errorVo.errorMsg = errorMsg;
                // The second trace value is "1" on each failure path and "0" only on success.
                LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                EventProxy.postEvent(errorVo);
                finish(form);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25044, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                String errorMsg = getErrMsg();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = defaultErrorMsg;
                }
                errorVo.setErrCode(getCode());
                errorVo.errorMsg = errorMsg;
                errorVo.enabled = false;
                EventProxy.postEvent(errorVo);
                LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                finish(form);
            }

            @Override
            public void onSuccess(WeixinPayVo resultVo) {
                if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 25043, new Class[]{WeixinPayVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // genReq must run before sendReq, since it replaces payReq with the fields of this
                // response.
                if (null != resultVo) {//成功获取支付参数，发起微信支付请求
                    DebugLog.info("asdf", "获取微信支付参数数据成功");
                    genReq(resultVo);
                    errorVo.setErrCode(0);
                    errorVo.enabled = true;
                    EventProxy.postEvent(errorVo);
                    WeChatApiHolder.getWxApi().sendReq(payReq);
                    LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "0", "v1", "1");
                } else {
                    DebugLog.info("asdf", "获取微信支付参数数据失败");
                    // An empty body counts as a failure with code -1, even though the request
                    // itself succeeded.
                    errorVo.setErrCode(-1);
                    errorVo.enabled = false;
                    String errorMsg = getErrMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = defaultErrorMsg;
                    }
                    LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "1");
                    errorVo.errorMsg = errorMsg;
                    EventProxy.postEvent(errorVo);
                }
                // Finishing happens after the event is posted on both branches.
                finish(form);
            }
        }, rq, null);
        if (request != null) {
            // At request start, adds the refresh token and expiry again as read at that moment, so
            // values changed after building are sent.
            request.setReqStartCallback(new IReqStartCallback() {
                @Override
                public void onStartReq() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25047, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        request.addParamsEntity("refreshToken", LoginInfo.getInstance().getRefreshToken());
                        request.addParamsEntity("expire", String.valueOf(LoginInfo.getInstance().getExpireTime()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        rq.add(request);
    }

    /**
     * 生成发送给微信后台的请求参数
     */
    private void genReq(final WeixinPayVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 25038, new Class[]{WeixinPayVo.class}, Void.TYPE).isSupported) {
            return;
        }
        payReq = new PayReq();
        payReq.appId = resultVo.getAppId();
        payReq.partnerId = resultVo.getPartnerId();
        payReq.prepayId = resultVo.getPrepayId();
        payReq.packageValue = resultVo.getPackageSign();
        payReq.nonceStr = resultVo.getNonceStr();
        payReq.timeStamp = resultVo.getTimeStamp();
        payReq.sign = resultVo.getSign();
        // extData comes from the event, not from the server response.
        payReq.extData = extraData;
    }

}
