/*
 * Runs a web payment and reports the order result to an IPayResultListener. The eight-argument pay
 * posts a PayRequest to create the order, and its answer in eventCallBackMainThread opens the
 * redirect page. The PayDataVo pay instead opens a web page with the pay form directly. Both pages
 * get this.toString() as needConfirmPay, and onEventMainThread accepts only a ReasonHolder whose
 * reason equals that string. It then posts a CallbackRequest whose answer goes to the listener.
 * EventProxy registration is held while a page is open and dropped on terminal events. The fields
 * hold the state these steps share.
 */
package app.pay2;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.function.pay.IPay;
import com.dortefen.ralsavex.function.pay.IPayResultListener;
import com.dortefen.ralsavex.vo.order.MWebPayVo;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apibridge.AbTestFlags;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.CallbackRequest;
import app.order.model.PayRequest;
import app.order.model.ReasonHolder;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.TextSpanUtils;

public class WebPay implements IPay, IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 默认使用后端给的回调地址，为false时在前端拼接回调页地址
     * */
    public Boolean useServerRedirect = true;

    /**
     * Also the navigation origin; when it is a BaseActivity it is marked busy from the confirm
     * event until the CallbackRequest answer.
     */
    public Activity activity;
    public IPayResultListener resultListener;
    /**回调页使用*/
    public String payId;
    /**
     * Holds the orderId argument of the eight-argument pay.
     */
    public String mchId;

    /**
     * Set only by the PayDataVo pay; when present, its payId and mchId take precedence in the
     * status query.
     */
    public PayDataVo payData;

    /**H5支付逻辑：先请求创建订单，然后跳转到H5页面让用户支付，支付后再调用后端接口查询支付结果*/
    @Override
    public void pay(Activity activity, String payToken, String payAmount, String payId, String orderId, String source, IPayResultListener payResultListener, Boolean useServerRedirect) {
        if (PatchProxy.proxy(new Object[]{activity, payToken, payAmount, payId, orderId, source, payResultListener, useServerRedirect}, this, changeQuickRedirect, false, 22364,
                new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, IPayResultListener.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.resultListener = payResultListener;
        this.payId = payId;
        this.mchId = orderId;
        this.useServerRedirect = useServerRedirect;

        PayRequest request = new PayRequest();
        request.payToken = payToken;
        request.payAmount = payAmount;
        // The PayRequest's payType receives payId, while orderId keeps its name.
        request.payType = payId;
        request.orderId = orderId;
        // No EventProxy registration happens here; the answer is handled by
        // eventCallBackMainThread as a PayRequest.
        request.setCallBack(this);
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void pay(Activity activity, PayDataVo payDataVo, String source, IPayResultListener payResultListener) {
        if (PatchProxy.proxy(new Object[]{activity, payDataVo, source, payResultListener}, this, changeQuickRedirect, false, 22365,
                new Class[]{Activity.class, PayDataVo.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.payData = payDataVo;
        this.resultListener = payResultListener;
        // A blank form only shows a toast: the listener is not called and nothing is registered.
        if (TextSpanUtils.notBlank(payDataVo.getForm())) {
            // Registered before navigation so onEventMainThread can receive the ReasonHolder that
            // matches the needConfirmPay value.
            EventProxy.register2(this);
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("web")
                    .setAction("jump")
                    .withString("url", "https://m.market.example?isGoBack=1")
                    .withString("webPayForm", payDataVo.getForm())
                    .withString("needConfirmPay", this.toString())
                    .navigate(activity);
        } else {
            Toaster.makeWithStyle("支付数据错误", ToastStyle.FAIL).show();
        }
    }

    public void onEventMainThread(final ReasonHolder reasonHolder) {
        if (PatchProxy.proxy(new Object[]{reasonHolder}, this, changeQuickRedirect, false, 22367, new Class[]{ReasonHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        String str = reasonHolder.reason;
        // None of the classes here override toString, so the string is the class name plus the
        // identity hash. A ReasonHolder meant for another instance is therefore ignored.
        if (this.toString().equals(str)) {
            EventProxy.unregister2(this);
            Activity activity = this.activity;
            if (activity != null && (activity instanceof BaseActivity)) {
                ((BaseActivity) activity).setOnBusy(true);
            }
            // A separate patch point can replace the status-query block below, while unregistering
            // and busy marking still happen.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22368, new Class[0], Void.TYPE).isSupported) {
                CallbackRequest callbackRequest = new CallbackRequest();
                // A blank payId or mchId leaves that field unset, and payData, when present,
                // overwrites both even with null values. Example: pay with payId "p" and orderId
                // "o" posts orderId "p" and reason "o".
                if (TextSpanUtils.notBlank(this.payId)) {
                    callbackRequest.orderId = this.payId;
                }
                if (TextSpanUtils.notBlank(this.mchId)) {
                    callbackRequest.reason = this.mchId;
                }
                if (this.payData != null) {
                    callbackRequest.orderId = this.payData.getPayId();
                    callbackRequest.reason = this.payData.getMchId();
                }
                callbackRequest.setCallBack(this);
                EventProxy.postModuleEvent(callbackRequest);
            }
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 22366, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (callbackEvent instanceof PayRequest) {
            PayRequest payRequest = (PayRequest) callbackEvent;
            // Status 2 and 3 unregister and fail with the error message. Status 1 returns an
            // alert, opens the redirect page or fails, and other statuses do nothing.
            switch (payRequest.status) {
                case 2:
                    EventProxy.unregister2(this);
                    if (resultListener != null) {
                        resultListener.onPayFailed(callbackEvent.getErrMsg());
                    }
                    break;
                case 1:
                    MWebPayVo data = (MWebPayVo) callbackEvent.getData();
                    // 订单相关的弹窗信息通过IOrderPayResultListener返回。
                    if (resultListener instanceof IOrderPayResultListener && data != null && data.getCreateOrderAlertInfo() != null) {
                        EventProxy.unregister2(this);
                        ((IOrderPayResultListener) resultListener).onAlertReturn(data.getCreateOrderAlertInfo());
                        break;
                    }

                    if (data != null && !TextSpanUtils.isBlank(data.getRedirectUrl())) {
                        // Registered so onEventMainThread can match the needConfirmPay value given
                        // to the redirect page.
                        EventProxy.register2(this);
                        String redirectUrl;
                        if (useServerRedirect) {
                            // 使用服务器配置的地址作为回调
                            redirectUrl = data.getRedirectUrl();
                        } else {
                            // Builds the local callback page with payid and mchid from the
                            // eight-argument pay, for example payid=p and mchid=o in the example
                            // above.
                            redirectUrl = "https://m.market.example/wechat/m-pay.html?isFrom=1#/stage";
                            redirectUrl = UtilExport.URI.addUrlParams(redirectUrl, "payid", payId);
                            redirectUrl = UtilExport.URI.addUrlParams(redirectUrl, "mchid", mchId);
                        }
                        // When this A/B flag is on, source=1 and isFrom=1 are added, and the
                        // listener gets onPayJump after navigation.
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            redirectUrl = UtilExport.URI.addUrlParams(redirectUrl, "source", "1");
                            redirectUrl = UtilExport.URI.addUrlParams(redirectUrl, "isFrom", "1");
                        }
                        RouteHelper.parseRouteBusFromString(redirectUrl)
                                .withString("needConfirmPay", this.toString())
                                .navigate(activity);
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (resultListener != null) {
                                resultListener.onPayJump();
                            }
                        }
                    } else {
                        // A missing data object or blank redirect URL fails here without
                        // unregistering.
                        if (resultListener != null) {
                            resultListener.onPayFailed("服务端错误，请稍后重试");
                        }
                    }
                    break;
                case 3:
                    EventProxy.unregister2(this);
                    if (resultListener != null) {
                        resultListener.onPayFailed(callbackEvent.getErrMsg());
                    }
                    break;
            }
        } else if (callbackEvent instanceof CallbackRequest) {
            // Each CallbackRequest answer unregisters and clears the busy state set in
            // onEventMainThread. Status 1 then yields onPayResult, and 2 or 3 yield onPayFailed.
            EventProxy.unregister2(this);
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).setOnBusy(false);
            }
            CallbackRequest request = (CallbackRequest) callbackEvent;
            switch (request.status) {
                case 2:
                    if (resultListener != null) {
                        resultListener.onPayFailed(callbackEvent.getErrMsg());
                    }
                    break;
                case 1:
                    if (resultListener != null) {
                        resultListener.onPayResult((PayInfoStateVo) callbackEvent.getData());
                    }
                    break;
                case 3:
                    if (resultListener != null) {
                        resultListener.onPayFailed(callbackEvent.getErrMsg());
                    }
                    break;
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
