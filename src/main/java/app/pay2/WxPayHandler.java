/*
 * Runs a WeChat payment in two stages through module events on EventProxy. The flat-argument pay
 * posts a SubmitRequest with this handler as callback; its outcome returns to
 * eventCallBackMainThread, where state 1 with a prepay id calls the PayDataVo pay. That overload
 * registers for PayResponseHolder events and sends a PayReq through the shared WXAPI.
 * onEventMainThread takes WeChat's response, and errCode 0 posts a CallbackRequest carrying the
 * pay and merchant ids. Its result comes back to eventCallBackMainThread and goes to the listener
 * as success or failure. The activity, listener and payData fields carry state between these
 * stages.
 */
package app.pay2;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.function.pay.IPay;
import com.dortefen.ralsavex.function.pay.IPayResultListener;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;

import app.apibridge.WeChatApiHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.CallbackRequest;
import app.order.model.PayResponseHolder;
import app.order.model.SubmitRequest;
import app.pay.PayParamUtils;
import app.toast.CustomToast;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

public class WxPayHandler implements IPay, IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the flat-argument pay and used when the submit result starts the WeChat stage.
     */
    public Activity activity;
    public IPayResultListener payResultListener;
    public PayDataVo payData;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22387, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        PayDataVo payDataVo;
        if (event instanceof SubmitRequest) {
            SubmitRequest request = (SubmitRequest) event;
            // 1: 成功, 2/3: 失败
            switch (request.state) {
                case 1:
                    payDataVo = (PayDataVo) request.getData();
                    // Alert info takes priority: an order listener receives the alert and the
                    // payment stops there.
                    if (payResultListener instanceof IOrderPayResultListener && payDataVo != null && payDataVo.getCreateOrderAlertInfo() != null) {
                        IOrderPayResultListener listener = (IOrderPayResultListener) payResultListener;
                        listener.onAlertReturn(payDataVo.getCreateOrderAlertInfo());
                        return;
                    }
                    // Without a prepay id WeChat cannot be opened, so the listener is told of
                    // failure with an empty message.
                    if (payDataVo == null || TextSpanUtils.isBlank(payDataVo.getPrepayId())) {
                        if (payResultListener != null) {
                            payResultListener.onPayFailed("");
                        }
                        return;
                    }
                    // The request's phone value is passed as ext and becomes the PayReq extData
                    // unless it is blank.
                    pay(activity, payDataVo, request.phone, payResultListener);
                    break;
                // States 2 and 3 are treated alike; any other state does nothing.
                case 2:
                case 3:
                    if (payResultListener != null) {
                        payResultListener.onPayFailed(event.getErrMsg());
                    }
                    LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "", "1", "", "0");
                    break;
            }
        } else if (event instanceof CallbackRequest) {
            CallbackRequest request = (CallbackRequest) event;
            // 1: 成功, 2/3: 失败
            switch (request.status) {
                case 1:
                    if (payResultListener != null) {
                        // The event's data is cast to PayInfoStateVo, so it must be that type or
                        // null.
                        payResultListener.onPayResult((PayInfoStateVo) event.getData());
                    }
                    break;
                case 2:
                case 3:
                    if (payResultListener != null) {
                        payResultListener.onPayFailed(event.getErrMsg());
                    }
                    break;
            }
        }
    }

    /**
     * 处理支付回调事件
     */
    public void onEventMainThread(PayResponseHolder reason) {
        if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 22386, new Class[]{PayResponseHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseResp resp = reason.response;
        // Unregistering before anything else means only one WeChat response is handled per
        // payment.
        EventProxy.unregister2(this);
        // An errCode of 0 is the WeChat SDK success code; every other code, including a cancel,
        // takes the failure branch.
        if (resp.errCode == 0) {
            CallbackRequest request = new CallbackRequest();
            // Without saved pay data the callback request is posted with no order or merchant id.
            if (payData != null) {
                request.orderId = payData.getPayId();
                request.reason = payData.getMchId();
            }
            request.setCallBack(this);
            EventProxy.postModuleEvent(request);
            LegoUtils2.sendPageTrace("PAGEPAY", "PAYSUCCESS");
        } else {
            LegoUtils2.sendPageTrace("PAGEPAY", "PAYFAIL");
            if (payResultListener != null) {
                // This path calls the no-argument onPayFailed, unlike the other failure paths,
                // which pass a message.
                payResultListener.onPayFailed();
            }
        }
    }

    @Override
    public void pay(Activity activity, String s, final String s1, final String s2, final String s3, final String s4, IPayResultListener listener, Boolean flag) {
        if (PatchProxy.proxy(new Object[]{activity, s, s1, s2, s3, s4, listener, flag}, this, changeQuickRedirect, false, 22384, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, IPayResultListener.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.payResultListener = listener;
        // Maps the flat arguments in order: s to contact, s1 to remark, s2 to reason, s3 to
        // orderId and s4 to phone.
        SubmitRequest request = new SubmitRequest();
        request.contact = s;
        request.remark = s1;
        request.reason = s2;
        request.orderId = s3;
        request.phone = s4;
        request.setCallBack(this);
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void pay(Activity activity, PayDataVo payDataVo, String ext, IPayResultListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, payDataVo, ext, listener}, this, changeQuickRedirect, false, 22385, new Class[]{Activity.class, PayDataVo.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // With null pay data only a toast is shown, and the listener is not called.
        if (payDataVo == null) {
            CustomToast.makeText(activity, "", 3).show3();
            return;
        }
        this.payResultListener = listener;
        this.payData = payDataVo;
        // Registers before sending the request so that the PayResponseHolder event for the WeChat
        // response is received.
        EventProxy.register2(this);
        IWXAPI api = WeChatApiHolder.getWxApi();
        PayReq req = generatePayReq(payDataVo, ext);
        // sendReq reports only whether WeChat could be opened, not whether payment succeeded; the
        // outcome arrives later in onEventMainThread.
        if (api.sendReq(req)) {
            LegoUtils2.sendTraceWithParam("wxPayPageType", "openWXResult", "result", "1");
        } else {
            LegoUtils2.sendTraceWith2Params("wxPayPageType", "openWXResult", "result", "0", "params", payDataVo.toString());
            CustomToast.makeText(activity, "调起微信失败了", 3).show3();
        }
        // This trace is sent whether or not WeChat opened.
        LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "", "0", "", "0");
    }

    private PayReq generatePayReq(PayDataVo payDataVo, String ext) {
        // A patch may return a fully built PayReq, and then none of the fields below are copied.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{payDataVo, ext}, this, changeQuickRedirect, false, 22388, new Class[]{PayDataVo.class, String.class}, PayReq.class);
        if (result.isSupported) {
            return (PayReq) result.result;
        }
        PayReq payRequest = new PayReq();
        payRequest.appId = payDataVo.getAppId();
        payRequest.partnerId = payDataVo.getPartnerId();
        payRequest.prepayId = payDataVo.getPrepayId();
        payRequest.packageValue = payDataVo.getPackageSign();
        payRequest.nonceStr = payDataVo.getNonceStr();
        payRequest.timeStamp = payDataVo.getTimeStamp();
        payRequest.sign = payDataVo.getSign();
        // A blank ext is replaced by a parameter string built by PayParamUtils; otherwise the
        // caller's ext is used unchanged.
        if (TextSpanUtils.isBlank(ext)) {
            payRequest.extData = PayParamUtils.buildPayParams(null, null, null, null, null, null, null, "", null, null);
        } else {
            payRequest.extData = ext;
        }
        return payRequest;
    }

    /**
     * Has no body; event results are handled only by eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }
}
