/*
 * Sends a piece of text to the server's judgeurl endpoint for judgement and writes the outcome
 * back onto the triggering ZZCmdJudgeEvent. onEventBackgroundThread calls startExecute, queues the
 * request, and each callback sets errCode, plus a message or data, on that same event before
 * calling finish. Results travel on the event itself rather than on a separately posted one.
 * errCode is 0 with data when the reply parses, 1 when it parses to nothing, and -1 on network
 * errors or server failures.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ZZCmdJudgeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 转转指令验证模块
 */
public class ZZCommandCheckModule extends BaseModule {

    private static final String TAG = ZZCommandCheckModule.class.getSimpleName();

    public void onEventBackgroundThread(final ZZCmdJudgeEvent event) {
        if (Wormhole.check(-1077230775)) {
            Wormhole.hook("b40f53ea75c7999e175f2e43508f16c5");
        }
        // When isFree is false the event is ignored and finish is never called for it.
        if (isFree) {
            Logger.d(TAG, "开始请求数据");
            // Pairs with the finish(event) that each callback reaches.
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Uses SERVER_URL rather than the HTTPS_SERVER_URL used by the pay modules; the URL is
            // kept in mUrl.
            mUrl = Config.SERVER_URL + "judgeurl";

            Map<String, String> params = new HashMap<String, String>();
            // The text to judge is the only parameter; no login token is sent.
            params.put("judgecontent", event.getJudgeContent()); // 待判断内容

            Logger.d(TAG, "转转链接检查：" + event.getJudgeContent());

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse(JudgeContentVo.class) {

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1535133612)) {
                        Wormhole.hook("b04ac06520f61fa9e3f7cc2e4d8c7507");
                    }
                    Logger.d(TAG, "onError" + volleyError);
                    // Network errors always get the network-error string from resources and code
                    // -1.
                    event.setErrMsg(AppUtils.getString(R.string.dialog_zzcommand_network_error));
                    event.setErrCode(-1);
                    ZZCommandCheckModule.this.finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-717280907)) {
                        Wormhole.hook("4514f75900b1c3147cb03f7fa9a85cde");
                    }
                    Logger.d(TAG, "onFail" + json);
                    // The server message is preferred; a null or empty one falls back to the same
                    // network-error string.
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.dialog_zzcommand_network_error) : getErrMsg());
                    event.setErrCode(-1);
                    ZZCommandCheckModule.this.finish(event);
                }

                public void onResult(JudgeContentVo vo) {
                    if (Wormhole.check(-528179569)) {
                        Wormhole.hook("6bec1afe0b3deb6cc699ec9e3e9c23b1");
                    }
                    Logger.d(TAG, "转转链接检查接口返回：" + getResponseStr());
                    if (vo != null) {
                        event.setData(vo);
                        event.setErrCode(0);
                    } else {
                        // Code 1 sets no data and keeps an empty reply apart from the -1 failure
                        // cases.
                        event.setErrCode(1);
                    }
                    ZZCommandCheckModule.this.finish(event);
                }

                @Override
                public void onSuccess(Object o) {
                    // The cast relies on the response having been built with JudgeContentVo.class.
                    onResult((JudgeContentVo) o);
                }
            }, requestQueue, null));
        }

    }
}
