/*
 * Receives a WeChat payment request event on the main thread and either launches WeChat Pay or
 * reports the outcome to a PayAuthCallBack. It first clears the busy state of the top
 * BaseActivity, then branches on the event's payInfo and orderId. The background-thread callback
 * does nothing, so all of this work happens on the main thread.
 */
package app.util;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.PayAuthUtil;
import com.dortefen.ralsavex.vo.WeixinPayVo;
import com.ralsavex.base.page.BaseActivity;

import app.apibridge.WeChatApiHolder;
import app.event2.CallbackEvent;
import app.order.model.WeixinPayRequest;
import app.pay.PayParamUtils;

public class PayResultCallback implements IEventCallBack {
    public final PayAuthUtil.PayAuthCallBack callback;

    public PayResultCallback(PayAuthUtil.PayAuthCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

        // Events of any type other than WeixinPayRequest pass through without touching the
        // activity or the callback.
        if (event != null && event instanceof WeixinPayRequest) {
            if (BaseActivity.getTopActivity() instanceof BaseActivity) {
                ((BaseActivity) BaseActivity.getTopActivity()).setOnBusy(false);
            }
            WeixinPayRequest wxPayEvent = (WeixinPayRequest) event;
            // The launch branch needs payInfo together with the orderId match. Payinfo with any
            // other orderId falls through to the paid check, where "paied" calls onSuccess and
            // everything else calls onFail.
            if (wxPayEvent.payInfo != null && "".equals(wxPayEvent.orderId)) {
                WeixinPayVo vo = wxPayEvent.payInfo;
                // Each PayReq field is copied from the matching WeixinPayVo getter, with
                // packageValue taking the package sign. The finished request goes to the shared
                // WeChat API, so the result arrives outside this callback.
                PayReq req = new PayReq();
                req.appId = vo.getAppId();
                req.partnerId = vo.getPartnerId();
                req.prepayId = vo.getPrepayId();
                req.packageValue = vo.getPackageSign();
                req.nonceStr = vo.getNonceStr();
                req.timeStamp = vo.getTimeStamp();
                req.sign = vo.getSign();
                req.extData = PayParamUtils.buildPayParams(null, null, null, null, null, null, null, "", null, null);
                WeChatApiHolder.getWxApi().sendReq(req);

            } else if ("paied".equals(wxPayEvent.orderId)) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
    }
}
