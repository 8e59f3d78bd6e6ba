/*
 * Requests the user's info tips from myinfostip and returns them on a GetMyInfosTipEvent. When the
 * module is not free the event is dropped before startExecute. Otherwise a single request with an
 * empty parameter map goes onto the event's request queue. The callback sets a result code of 1
 * with the parsed GetMyInfosTipVo, 0 when that is null, -1 from onFail or -2 from onError. Each
 * path then calls callBackToMainThread and endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyInfosTipEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyInfosTipModule：获取我的信息提示
 *
 */
public class GetMyInfosTipModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyInfosTipEvent event) {
        if (Wormhole.check(-726985418)) {
            Wormhole.hook("85a45382628160c75d86be2099cabbfe");
        }
        // The isFree check comes before startExecute, so a dropped event never reaches the main
        // thread and endExecute is not called for it.
        if (!isFree) return;
        startExecute(event);
        Map<String, String> params = new HashMap<>();

        // The event's queue is used with no null fallback, both for building the request and for
        // adding it.
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "myinfostip", params
                , new ZZStringResponse<GetMyInfosTipVo>(GetMyInfosTipVo.class) {

                    @Override
                    public void onSuccess(GetMyInfosTipVo result) {
                        handleInfosTipResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-458044172)) {
                            Wormhole.hook("f1d4996cfe74882f596d5fc2d07ca014");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        GetMyInfosTipModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(1514268620)) {
                            Wormhole.hook("786362c2a785ded4909aad97dae988c1");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyInfosTipModule.this.endExecute();
                    }

                    private void handleInfosTipResponse(GetMyInfosTipVo result) {
                        if (Wormhole.check(105565157)) {
                            Wormhole.hook("5113fa8f23b09115336e768800f629c1");
                        }
                        // Codes 0 and 1 both come from onSuccess; only the null check on the
                        // parsed object tells them apart.
                        if (result == null) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(result);
                            event.setResultCode(1);
                        }
                        event.callBackToMainThread();
                        GetMyInfosTipModule.this.endExecute();
                    }
                }, event.getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
