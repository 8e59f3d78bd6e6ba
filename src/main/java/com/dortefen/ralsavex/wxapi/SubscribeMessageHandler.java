/*
 * Records the result of a WeChat one-time subscribe-message authorization and reports it. create()
 * returns a fresh handler. handleResp fills the status fields and the params map from the
 * response, then calls sendSubscribeMessage. That method posts params to the server only when
 * authorization succeeded, showing a toast with the outcome. On every path it records an "auth"
 * trace with subCode, errCode and errStr. params is never cleared, so calling handleResp twice on
 * one instance keeps keys written by an earlier successful response.
 */
package com.dortefen.ralsavex.wxapi;

import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import address.suggest.SubWxOnceMessageRequest;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.vo.WxSubOnceVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.wormhole.Wormhole;
import com.dortefen.ralsavex.l.log.core.Logger;

import java.util.HashMap;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.interfaces.Request2;

/**
 * 订阅消息授权结果处理及上报
 */
public class SubscribeMessageHandler {
    /**
     * Set by handleResp and true only for errCode 0 with a non-empty openId. It decides whether
     * the server request is sent.
     */
    private boolean subscribed;
    private int errCode;
    private String errStr;
    /**
     * Parameters for the server request. errMsg holds a placeholder until handleResp overwrites it
     * on either branch.
     */
    private HashMap<String, String> params;

    /**
     * The constructor is private, so instances come only from create().
     */
    private SubscribeMessageHandler() {
        this.params = new HashMap<>();
        this.subscribed = false;
        this.params.put("errMsg", "just init and not get other action");
    }

    public static SubscribeMessageHandler create() {
        if (Wormhole.isLoggable(76077697)) {
            Wormhole.log("f31c5102ee9bafc2e81d21384055ecad");
        }
        return new SubscribeMessageHandler();
    }

    /**
     * resp must be non-null. This method is package-private, so only classes in the wxapi package
     * can call it.
     */
    void handleResp(BaseResp resp) {
        if (Wormhole.isLoggable(-1631305507)) {
            Wormhole.log("ae55089263ddb6a4a8d52acfdd8959c8", resp);
        }
        // Both conditions are needed: errCode 0 with an empty openId still counts as a failure.
        subscribed = (resp.errCode == 0) && (!TextUtils.isEmpty(resp.openId));
        errCode = resp.errCode;
        errStr = resp.errStr;
        if (subscribed) {
            // The cast runs only on the success path, so a successful response that is not a
            // SubscribeMessage.Resp would throw a ClassCastException here.
            SubscribeMessage.Resp realResp = (SubscribeMessage.Resp) resp;
            // 拿到实际授权结果数据~
            params.put("openId", resp.openId);
            params.put("action", realResp.action);
            params.put("reserved", realResp.reserved);
            // scene is an int in the response and is stored as a decimal string because params
            // holds only strings.
            params.put("scene", Integer.toString(realResp.scene));
            params.put("templateID", realResp.templateID);
            params.put("errMsg", "SUCCESS_" + resp.errStr);
        } else {
            Logger.debug("授权失败~");
            // For example, errCode -2 with a null errStr gives "ERR_UNKNOWN_-2_null".
            params.put("errMsg", "ERR_UNKNOWN_" + resp.errCode + "_" + resp.errStr);
        }

        sendSubscribeMessage();
    }

    private void sendSubscribeMessage() {
        if (Wormhole.isLoggable(1855749120)) {
            Wormhole.log("d102b4f7256a72fed2ea41e36e34a4c1");
        }
        // subCode changes to 0 only on the subscribed path. The request below runs asynchronously,
        // so the auth trace at the end is recorded without waiting for the server's reply.
        int subCode = -2;// 0, 已授权并发送请求；-2，未授权
        if (subscribed) {
            subCode = 0;
            RequestBuilder.getInstance().createRequest(SubWxOnceMessageRequest.class).setParams(params)
                    .send(null, new IReqWithEntityCaller<WxSubOnceVo>() {


                        @Override
                        public void onSuccess(WxSubOnceVo o, RequestTask request2) {
                            // The cast expects a WxSubOnceVo. handleSuccess accepts a null entity.
                            handleSuccess(o, request2);
                        }

                        public void handleSuccess(WxSubOnceVo entity, RequestTask request) {
                            if (Wormhole.isLoggable(-485665763)) {
                                Wormhole.log("5170baa1ce7586bd0ebf4dd472e8dcc6", entity, request);
                            }
                            // A null entity or an empty bizMsg falls back to the generic
                            // server-error text. A null or empty bizCode is traced as the literal
                            // string "null".
                            String msg = null;
                            String code = null;
                            if (entity != null) {
                                msg = entity.bizMsg;
                                code = entity.bizCode;
                            }
                            if (TextUtils.isEmpty(msg)) {
                                msg = "服务端错误，请稍后重试";
                            }
                            LegoTracker.sendTraceWithTwoParams("subWxOnceMessage", "send",
                                    "errCode", TextUtils.isEmpty(code) ? "null" : code,
                                    "bizMsg", msg);
                            Toast.makeText(AppInfoUtils.getContext(), msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask request) {
                            if (Wormhole.isLoggable(1074476962)) {
                                Wormhole.log("97308d4605acc5c76a8cfb1fd63ea36e", error, request);
                            }
                            // A failed HTTP response is traced with errCode "-400", and the toast
                            // shows the response's respMsg.
                            LegoTracker.sendTraceWithParam("subWxOnceMessage",
                                    "send", "errCode", "-400");
                            Toast.makeText(AppInfoUtils.getContext(), error.respMsg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(ReqError error, RequestTask request) {
                            if (Wormhole.isLoggable(-2022845684)) {
                                Wormhole.log("1083f40ddead81061126d34c098a9431", error, request);
                            }
                            // A request error is traced with errCode "-500" and shows the same
                            // generic message as an empty bizMsg.
                            LegoTracker.sendTraceWithParam("subWxOnceMessage",
                                    "send", "errCode", "-500");
                            Toast.makeText(AppInfoUtils.getContext(), "服务端错误，请稍后重试", Toast.LENGTH_LONG).show();
                        }
                    });
        }

        // This trace runs whether or not a request was sent. errCode and errStr come from the last
        // handleResp, and errStr may be null.
        LegoTracker.sendTraceWithThreeParams("subWxOnceMessage",
                "auth", "subCode", Integer.toString(subCode),
                "errCode", Integer.toString(errCode), "errMsg", errStr);
    }


}
