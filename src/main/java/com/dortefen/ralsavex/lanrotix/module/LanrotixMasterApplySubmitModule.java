/*
 * Sends a master-application submission to the server and reports the outcome back on the same
 * event. The handler picks a request queue and posts the event's own parameters to a fixed
 * endpoint. An anonymous ZZStringResponse parses the reply into SubmitResult. Each of its three
 * callbacks (error, fail and success) writes a code and message onto the event and then passes it
 * to finish, so the caller reads the result from the event.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplySubmitEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 圈主申请提交
 */
public class LanrotixMasterApplySubmitModule extends BaseModule {

    /**
     * Built once per module instance from the configured server base.
     */
    private String url = Config.SERVER_URL + "addgroupfindapply";

    /**
     * Does its work only while isFree is true; otherwise the event is neither started nor
     * finished.
     */
    public void onEventBackgroundThread(final LanrotixMasterApplySubmitEvent event) {
        if (Wormhole.check(747872375)) {
            Wormhole.hook("687a298dbeb0531b31e806a23284b007");
        }
        if (isFree) {
            startExecute(event);
            // Reuses a queue carried by the event, and creates a Volley queue on the application
            // context only when the event has none.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Logger.d("asdf","提交圈主申请过往履历数据的参数:" + event.getParams());
            // The params map goes out exactly as the event supplies it; no keys are added here.
            requestQueue.add(ZZStringRequest.getRequest(url, event.getParams()
                    , new ZZStringResponse<SubmitResult>(SubmitResult.class) {
                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.check(-561699941)) {
                                Wormhole.hook("ecb5dbbb0d1f56cad9000cbbe19ff7b4");
                            }
                            Logger.d("asdf","提交圈主申请过往履历返回，服务器异常！" + volleyError.getMessage());
                            // A transport error still copies getCode(), so a code accompanies the
                            // fixed failure text.
                            event.setErrCode(getCode());
                            event.setErrMsg("提交失败");
                            LanrotixMasterApplySubmitModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(2000953187)) {
                                Wormhole.hook("f1d8a86d4c32b0a5bcdf9d96f3ff1fdf");
                            }
                            Logger.d("asdf","提交圈主申请过往履历返回，但数据异常！ " + s);
                            event.setErrCode(getCode());
                            // A server message wins when present; a null or empty one falls back
                            // to the default failure text.
                            event.setErrMsg(StringUtils.isNullOrEmpty(getErrMsg()) ? "提交失败" : getErrMsg());
                            LanrotixMasterApplySubmitModule.this.finish(event);
                        }

                        @Override
                        public void onSuccess(SubmitResult s) {
                            handleSubmitResponse(s);
                        }

                        public void handleSubmitResponse(SubmitResult s) {
                            if (Wormhole.check(-988890587)) {
                                Wormhole.hook("1f89fc5708ece9a60a78f6b170776261");
                            }
                            Logger.d("asdf","提交圈主申请过往履历返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            // The code is written on success too, and the message set below is
                            // success text rather than an error.
                            event.setErrCode(getCode());
                            // A null parsed body leaves the message unset; a blank msg becomes the
                            // default success text.
                            if (s != null) {
                                event.setErrMsg(StringUtils.isNullOrEmpty(s.getMsg()) ? "成功提交申请" : s.getMsg());
                            }
                            // The outer-qualified this reaches the module's finish from inside the
                            // anonymous class.
                            LanrotixMasterApplySubmitModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }

    /**
     * Target type given to ZZStringResponse for the success body; only msg is read from it.
     */
    private class SubmitResult {
        private String msg;

        public String getMsg() {
            if (Wormhole.check(1696163095)) {
                Wormhole.hook("5ee30b4f066f43ca10453145133cd412");
            }
            return msg;
        }
    }
}
