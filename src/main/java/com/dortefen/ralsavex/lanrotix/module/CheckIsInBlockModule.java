/*
 * Asks the server, at the isinblack endpoint, whether something is blocked, and reports the answer
 * back on the same CheckIsInBlockEvent. When the module is free it calls startExecute, takes the
 * event's RequestQueue or builds a new one, and queues a ZZStringRequest that carries the event's
 * own parameter map. One of three response callbacks then fills the event and calls finish. A
 * success stores the parsed CheckIsInBlockVo. A transport error or a failed response stores an
 * error message instead.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.CheckIsInBlockEvent;
import com.dortefen.ralsavex.lanrotix.vo.CheckIsInBlockVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class CheckIsInBlockModule extends BaseModule {
    /**
     * Built once per module instance from Config.SERVER_URL, whereas the other lanrotix modules
     * build their URL on every call.
     */
    private String url = Config.SERVER_URL + "isinblack";

    /**
     * When isFree is false the method returns at once. No request is sent and finish is never
     * called for that event, so the caller gets no reply at all.
     */
    public void onEventBackgroundThread(final CheckIsInBlockEvent event) {
        if (Wormhole.check(15965357)) {
            Wormhole.hook("390a6934857afc55e8794153d8ae82e1");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // A caller that supplies no queue gets a new queue from the application context on
            // every such call, because the module keeps none of its own.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // The parameters are event.getParams() as given, so any key the endpoint needs must
            // already be in that map before the event is posted.
            queue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<CheckIsInBlockVo>(CheckIsInBlockVo.class) {
                @Override
                public void onSuccess(CheckIsInBlockVo respVo) {
                    if (Wormhole.check(791899665)) {
                        Wormhole.hook("503d810b2ec9eab5162731e8abc95c24");
                    }
                    ZLog.i("CheckIsInBlockModule onSuccess ");
                    // The vo is stored without a null check. A success with no parsed body
                    // therefore leaves the event with a null vo and no errMsg.
                    event.setCheckIsInBlockVo(respVo);
                    CheckIsInBlockModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(733196050)) {
                        Wormhole.hook("8bb4a1dcc9db31f6deba92a250047487");
                    }
                    ZLog.i("CheckIsInBlockModule onError " + volleyError.toString());
                    // The text comes from the VolleyError itself, while onFail below sets a
                    // localized resource string instead.
                    event.setErrMsg(volleyError.getMessage());
                    CheckIsInBlockModule.this.finish(event);
                }

                @Override
                public void onFail(String respStr) {
                    if (Wormhole.check(-968685881)) {
                        Wormhole.hook("874fd20e9c267d00b8cf3f77d95d0558");
                    }
                    ZLog.i("CheckIsInBlockModule onFail " + respStr);
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    CheckIsInBlockModule.this.finish(event);
                }

            }, queue, null));
        }
    }
}
