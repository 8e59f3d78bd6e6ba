/*
 * Submits the event's params to "submitquiz" and stores the parsed OperationWrapVo or an error
 * message on the event before calling finish. The request is built only when isFree is set, after
 * startExecute. Each of the three callback paths ends in finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.PostAnswerEvent;
import com.dortefen.ralsavex.lanrotix.vo.OperationWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class PostAnswerModule extends BaseModule {

    /**
     * The endpoint is fixed from Config.SERVER_URL when the module is constructed.
     */
    private String url = Config.SERVER_URL + "submitquiz";

    public void onEventBackgroundThread(final PostAnswerEvent event) {
        if (Wormhole.check(444863040)) {
            Wormhole.hook("cbcfd197713ce38c1e10f4eff69e48b0");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Logger.d("PostAnswerModule", "开始请求");
        // A queue from the event is reused; otherwise a new one is created from the application
        // context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // onSuccess casts the parsed object to OperationWrapVo, so it must match the class given
        // to ZZStringResponse.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(OperationWrapVo.class) {
            public void handleAnswerSuccess(OperationWrapVo data) {
                if (Wormhole.check(-909298525)) {
                    Wormhole.hook("21fc1a0160438fcac8e5f8d56dc517be");
                }
                // The result is stored without a null check or a log line, and errMsg is not set
                // on this path.
                event.setOperationWrapVo(data);
                PostAnswerModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1274140951)) {
                    Wormhole.hook("aa1555972d3bb0ae50a9868c987a88da");
                }
                Logger.d("PostAnswerModule", "onError" + error.toString());
                // The event receives the Volley error's message; the full error text is logged
                // above.
                event.setErrMsg(error.getMessage());
                PostAnswerModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(-1291569435)) {
                    Wormhole.hook("9e0ff717f857d560f8db1776d1db227d");
                }
                Logger.d("PostAnswerModule", "onFail" + errCode);
                // The localized fail_tip string is always used here. The server's getErrMsg() is
                // not read, and errCode only reaches the log.
                event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                PostAnswerModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handleAnswerSuccess((OperationWrapVo) o);
            }
        }, requestQueue, null);

        requestQueue.add(request);
    }

}
