/*
 * Submits a customer-service help request in the background. It sends the order id, description,
 * picture url and phone number to the applyServiceHelp endpoint. The reply is read as a plain
 * String: a non-null body becomes the event's data, and a null body sets the error message from
 * getErrMsg(). Network errors and server-reported failures both log their cause and set the same
 * retry message. Each path ends in finish, which calls back to the main thread and then ends
 * execution.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ApplyServiceHelpEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请客服协助事件的后台Module
 */
public class ApplyServiceHelpModule extends BaseModule {
    /**
     * @param applyServiceHelpEvent
     * @description 申请客服协助事件的处理方法
     */
    public void onEventBackgroundThread(final ApplyServiceHelpEvent applyServiceHelpEvent) {
        if (Wormhole.check(2107370741)) {
            Wormhole.hook("de3496377b424c9697b971b5a64514df");
        }
        // While the module is busy the event is dropped with no callback.
        if (isFree) {
            RequestQueue requestQueue = applyServiceHelpEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // 设置加载中
            startExecute(applyServiceHelpEvent);
            String url = Config.SERVER_URL + "applyServiceHelp";// 申请客服协助url

            // All four fields are put even when null, since a HashMap accepts null values; how
            // such nulls are sent is left to ZZStringRequest.
            Map params = new HashMap();
            params.put("orderId", applyServiceHelpEvent.getOrderId());// 订单id
            params.put("description", applyServiceHelpEvent.getDescription());// 问题描述
            params.put("picUrl", applyServiceHelpEvent.getPicUrl());// 图片地址
            params.put("phoneNum", applyServiceHelpEvent.getPhoneNum());// 手机号
            Logger.d("asdf", "申请客服帮助参数：" + params);

            requestQueue.add(ZZStringRequest.getRequest(url, params,
                    new ZZStringResponse<String>(String.class) {

                        @Override
                        public void onError(VolleyError arg0) {
                            if (Wormhole.check(-1974600444)) {
                                Wormhole.hook("fc723e4557314370cf76d1d5e1155f00");
                            }
                            // arg0.getMessage() may return null, which string concatenation writes
                            // as the text null.
                            Logger.d("asdf", "申请客服帮助返回失败，服务器异常！" + arg0.getMessage());
                            // Uses the same text as onFail, so the caller cannot tell a network
                            // error from a server-reported failure; the detail goes only to the
                            // log.
                            applyServiceHelpEvent.setErrMsg("提交失败，请重试！");
                            finish(applyServiceHelpEvent);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (Wormhole.check(991729399)) {
                                Wormhole.hook("ee852fd6d5c85440deab6ce7ec6f7946");
                            }
                            Logger.d("asdf", "申请客服帮助返回，但数据异常！ " + errMsg);
                            applyServiceHelpEvent.setErrMsg("提交失败，请重试！");
                            finish(applyServiceHelpEvent);
                        }

                        @Override
                        public void onSuccess(String content) {
                            if (Wormhole.check(-696205613)) {
                                Wormhole.hook("4c40cc469e3188ee81332038667071f3");
                            }
                            Logger.d("asdf", "申请客服帮助返回成功！");
                            // A success with a null body is still reported to the caller as an
                            // error.
                            if (content != null) {
                                applyServiceHelpEvent.setData(content);
                            } else {
                                applyServiceHelpEvent.setErrMsg(getErrMsg());
                            }
                            finish(applyServiceHelpEvent);
                        }
                    }, requestQueue, null));

        }
    }

}
