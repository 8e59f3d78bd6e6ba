/*
 * Saves one editable field of a group, picked by the event's update tag, and reports the outcome
 * on the event. The handler first puts groupid, then a switch on getUpdateTag adds that field's
 * parameters and sets a label for logs and failure messages. The reply is parsed into the empty
 * SaveResult, so only the code and the success or failure path matter. Error and fail write the
 * code plus a label-based failure message, success writes only the code, and each path finishes
 * the event.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixSaveEvent;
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
 * 保存圈规，圈公告，圈主介绍，圈子描述，圈子头像，背景图片
 */
public class LanrotixSaveModule extends BaseModule {
    /**
     * Runs only while isFree is true; otherwise the event is neither started nor finished.
     */
    public void onEventBackgroundThread(final LanrotixSaveEvent event) {
        if (Wormhole.check(667781103)) {
            Wormhole.hook("c1cdfeb91b861dd9d867ab9abdc74575");
        }
        if (isFree) {
            startExecute(event);
            // A queue on the event is reused; otherwise a new one is created on the application
            // context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // Final and assigned in every switch branch, default included, so the callbacks are
            // allowed to capture it.
            final String label ;
            String url = Config.SERVER_URL + "updategroup";
            Map<String, String> params = new HashMap<>();
            params.put("groupid", event.getLanrotixId());
            // Tags 0 to 5 choose background, icon, group description, master intro, rule and
            // notice; rule and notice each send title, text and picture URLs together. For
            // example, tag 4 sends groupid, ruletitle, ruledesc and rulepicurls, and a failure
            // then reads 圈规保存失败.
            switch (event.getUpdateTag()) {
                case 0:
                    params.put("backgroudpic", event.getLanrotixBg());
                    label = "圈子背景图";
                    break;
                case 1:
                    params.put("icon", event.getLanrotixHeader());
                    label = "圈子头像";
                    break;
                case 2:
                    params.put("groupdesc", event.getLanrotixDesc());
                    label = "圈子描述";
                    break;
                case 3:
                    params.put("masterdesc", event.getMasterIntr());
                    label = "圈主介绍";
                    break;
                case 4:
                    params.put("ruletitle", event.getLanrotixRuleTitle());
                    params.put("ruledesc", event.getLanrotixRule());
                    params.put("rulepicurls", event.getLanrotixRulePics());
                    label = "圈规";
                    break;
                case 5:
                    params.put("noticetitle", event.getLanrotixNoticeTitle());
                    params.put("noticedesc", event.getLanrotixNotice());
                    params.put("noticepicurls", event.getLanrotixNoticePics());
                    label = "圈子公告";
                    break;
                // Any other tag sends groupid alone with an empty label, so a failure message is
                // just 保存失败.
                default:
                    label = "";
                    break;
            }
            Logger.d("asdf","保存" + label + "的参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params
                    , new ZZStringResponse<SaveResult>(SaveResult.class) {
                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.check(1092868914)) {
                                Wormhole.hook("649fb73962c0655114ed50031552e8b6");
                            }
                            Logger.d("asdf","保存" + label + "返回，服务器异常！" + volleyError.getMessage());
                            event.setErrCode(getCode());
                            event.setErrMsg(label + "保存失败");
                            LanrotixSaveModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(-983587434)) {
                                Wormhole.hook("fb8c89bd27bfba136a125e59865b93eb");
                            }
                            Logger.d("asdf","保存" + label + "返回，但数据异常！ " + s);
                            event.setErrCode(getCode());
                            // Fail ignores the server's text in s and uses the same message as a
                            // transport error.
                            event.setErrMsg(label + "保存失败");
                            LanrotixSaveModule.this.finish(event);
                        }

                        @Override
                        public void onSuccess(SaveResult s) {
                            handleSaveResponse(s);
                        }

                        public void handleSaveResponse(SaveResult s) {
                            if (Wormhole.check(-1711241056)) {
                                Wormhole.hook("35c492b727afa7d4ec13378429a4d7df");
                            }
                            Logger.d("asdf","保存" + label + "返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            // Success sets no message, so this path leaves only the code on the
                            // event.
                            event.setErrCode(getCode());
                            LanrotixSaveModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }

    // 保存接口的返回数据，无需解析字段
    private class SaveResult {
    }
}
