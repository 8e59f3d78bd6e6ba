/*
 * Handles the reply carrying WeChat pay parameters for WeixinPayLoader. On success it fills the
 * loader's payReq, posts a successful ValidationEvent and sends payReq through WxApiHolder.wxApi.
 * On any failure it posts the ValidationEvent with success set to false and an error message.
 * Every path then finishes the loader with the separate TitleContentEvent that started the
 * request, so the pay outcome travels on payEvent while requestEvent only ends the task.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.WxApiHolder;
import com.dortefen.ralsavex.event.TitleContentEvent;
import com.dortefen.ralsavex.event.ValidationEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.WeixinPayVo;

class WeixinPayResponse extends ZZStringResponse {
    final WeixinPayLoader payModule;
    final ValidationEvent payEvent;
    final TitleContentEvent requestEvent;

    WeixinPayResponse(WeixinPayLoader payModule, Class clazz, ValidationEvent payEvent, TitleContentEvent requestEvent) {
        super(clazz);
        this.payModule = payModule;
        this.payEvent = payEvent;
        this.requestEvent = requestEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object t) {
        onPayInfoResult((WeixinPayVo) t);
    }

    public void onPayInfoResult(WeixinPayVo result) {
        if (result != null) {
            Logger.log("asdf", "获取微信支付参数数据成功");
            // fillPayReq has to run before sendReq, because sendReq sends payModule.payReq as it
            // is filled here.
            payModule.fillPayReq(result);
            payEvent.setSuccess(true);
            // The success event is posted before the pay request is sent. It therefore tells
            // listeners that the parameters arrived, not that the payment went through.
            EventManager.postEvent(payEvent);
            //发起请求
            WxApiHolder.wxApi.sendReq(payModule.payReq);
            LegoUtils.trackEvent("PAGEPAY","PAYWX");
        } else {
            Logger.log("asdf", "获取微信支付参数数据失败");
            payEvent.setSuccess(false);
            payEvent.setErrMsg("支付异常");
            EventManager.postEvent(payEvent);
        }
        payModule.finish(requestEvent);
    }

    @Override
    public void onFail(String msg) {
        // Copies the inherited status field into the event's retry count.
        payEvent.setRetryCount(status);
        // An empty msg uses the fixed fallback. Otherwise the base class's getErrMsg is preferred,
        // again falling back when that message is empty.
        if (TextUtils.isEmpty(msg)) {
            payEvent.setErrMsg("支付异常");
        } else {
            payEvent.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "支付异常" : getErrMsg());
        }
        // A code of 1 replaces whichever message was chosen above with the already-paid message.
        if (getCode() == 1) {
            payEvent.setErrMsg("您已支付过");
        }
        payEvent.setSuccess(false);
        EventManager.postEvent(payEvent);
        payModule.finish(requestEvent);
    }

    @Override
    public void onError(VolleyError er) {
        payEvent.setSuccess(false);
        payEvent.setErrMsg("支付异常");
        EventManager.postEvent(payEvent);
        payModule.finish(requestEvent);
    }
}
