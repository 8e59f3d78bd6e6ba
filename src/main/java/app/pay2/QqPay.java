/*
 * Launches a QQ wallet payment and reports its outcome to an IPayResultListener. pay builds a
 * PayApi from the QQPayVo in the pay data, registers this object with EventProxy and executes the
 * PayApi through IOpenApi. A FlagState event then arrives in onEventMainThread. If that event is
 * enabled, a CallbackRequest carrying this object is posted to query the order, and
 * eventCallBackMainThread maps its status to success or failure. payData and resultListener hold
 * the state shared by these steps.
 */
package app.pay2;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.function.pay.IPay;
import com.dortefen.ralsavex.function.pay.IPayResultListener;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.dortefen.ralsavex.vo.order.QQPayVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.CallbackRequest;
import app.order.model.FlagState;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.caltania.bridge.PayAction.PayResultCallback;

public class QqPay implements IPay, IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so it holds the app id of the most recent launch from any instance; it is set only
     * when QQ supports the pay API.
     */
    public static String lastAppId;
    public IPayResultListener resultListener;
    public PayDataVo payData;

    /**
     * Unregisters first, so only the first FlagState after a launch is handled; with no listener
     * the event is dropped without a query.
     */
    public void onEventMainThread(final FlagState flagState) {
        if (PatchProxy.proxy(new Object[]{flagState}, this, changeQuickRedirect, false, 22375, new Class[]{FlagState.class}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
        if (resultListener != null) {
            if (flagState.enabled) {
                CallbackRequest request = new CallbackRequest();
                // Without payData the request is posted with no order id or reason.
                if (payData != null) {
                    request.orderId = payData.getPayId();
                    request.reason = payData.getMchId();
                }
                request.setCallBack(QqPay.this);
                EventProxy.postModuleEvent(request);
            } else {
                resultListener.onPayFailed();
            }
        }
    }

    @Override
    public void eventCallBackMainThread(final CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 22376, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (callbackEvent instanceof CallbackRequest) {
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
    public void eventCallBack(final CallbackEvent callbackEvent) {

    }

    @Override
    public void pay(Activity activity, String payToken, String payAmount, String payId, String orderId, String source, IPayResultListener payResultListener, Boolean useServerRedirect) {
    }

    @Override
    public void pay(Activity activity, PayDataVo payDataVo, String source, IPayResultListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, payDataVo, source, listener}, this, changeQuickRedirect, false, 22374, new Class[]{Activity.class, PayDataVo.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        QQPayVo qqPayVo = payDataVo.getQqPayVo();
        payData = payDataVo;
        resultListener = listener;
        // The failure branches cast listener to PayResultCallback, so the listener must have that
        // type. Trace type 1 marks a missing QQPayVo, 2 a QQ without pay API support and 3
        // parameters that fail checkParams.
        if (qqPayVo != null) {
            IOpenApi openApi = OpenApiFactory.getInstance(activity, qqPayVo.getAppId());
            if (openApi.isMobileQQSupportApi("pay")) {
                PayApi pay = new PayApi();
                pay.appId = qqPayVo.getAppId();
                lastAppId = qqPayVo.getAppId();
                // The same timestamp string fills serialNumber and, parsed as a long with 0 as the
                // fallback passed to parseLong, timeStamp.
                pay.serialNumber = qqPayVo.getTimeStamp();
                // The callback scheme comes from a string resource rather than from the QQPayVo.
                pay.callbackScheme = AppHelper.getString4(R.string.b7b);
                pay.tokenId = qqPayVo.getTokenId();
                pay.pubAcc = qqPayVo.getPubAcc();
                pay.pubAccHint = qqPayVo.getPubAccHint();
                pay.nonce = qqPayVo.getNonce();
                pay.timeStamp = UtilRegistry.getParseUtil().parseLong(qqPayVo.getTimeStamp(), 0L);
                pay.bargainorId = qqPayVo.getBargainorId();
                pay.sig = qqPayVo.getSig();
                pay.sigType = qqPayVo.getSigType();
                if (pay.checkParams()) {
                    // Registered only after the parameters pass and before execApi, so FlagState
                    // events are received only for a launched payment.
                    EventProxy.register2(QqPay.this);
                    openApi.execApi(pay);
                    LegoUtils2.sendPageTrace("qqPayPageType","qqPayInvokeSuccess");
                } else {
                    ((PayResultCallback) listener).onPayFailed("服务端错误，请稍后重试");
                    LegoUtils2.sendTraceWithParam("qqPayPageType","qqPayInvokeFailed", "type", "3");
                }
            } else {
                ((PayResultCallback) listener).onPayFailed("请安装最新版QQ完成支付");
                LegoUtils2.sendTraceWithParam("qqPayPageType","qqPayInvokeFailed", "type", "2");
            }
        } else {
            ((PayResultCallback) listener).onPayFailed("服务端错误，请稍后重试");
            LegoUtils2.sendTraceWithParam("qqPayPageType","qqPayInvokeFailed", "type", "1");
        }
    }
}
