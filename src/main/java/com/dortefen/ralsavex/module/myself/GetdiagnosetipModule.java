/*
 * Retrieves a diagnose tip from getdiagnosetip, with no parameters, and attaches it to the event
 * as an ActiveBannerVo. The handler does nothing while the module is busy; otherwise it starts a
 * run, uses the event's queue or a new Volley queue, and enqueues the request. Success stores the
 * parsed object and calls finish(event). Error and failure call finish(event) without storing
 * anything, so the event's banner field is not written on those paths.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetdiagnosetipEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

public class GetdiagnosetipModule extends BaseModule {

    public void onEventBackgroundThread(GetdiagnosetipEvent event) {
        if (Wormhole.check(1687688461)) {
            Wormhole.hook("e2dfc26f356501195559adc51e5d1170");
        }
        // Returning here skips startExecute, so the event is neither run nor answered.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue mRequestQueue = event.getRequestQueue();
        // A missing queue is replaced with one built from the application context, and the request
        // is added to that queue at the end.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getdiagnosetip", null,
                new ZZStringResponse<ActiveBannerVo>(ActiveBannerVo.class) {
                    @Override
                    public void onSuccess(ActiveBannerVo respObj) {
                        handleDiagnoseTip(respObj);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(835309162)) {
                            Wormhole.hook("f177a930872881f1c3d61c3c1e630da9");
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonStr) {
                        if (Wormhole.check(-1066820493)) {
                            Wormhole.hook("2784ad6c9eacd8b8cf8bf83820f965c9");
                        }
                        finish(event);
                    }

                    // Called only from onSuccess; the parsed value, which may be null, becomes the
                    // event's banner.
                    public void handleDiagnoseTip(ActiveBannerVo data) {
                        if (Wormhole.check(-348522464)) {
                            Wormhole.hook("826156dd0bca1a6219627852eb2f50aa");
                        }
                        event.setActiveBannerVo(data);
                        finish(event);
                    }
                }, event.getRequestQueue(), null);
        mRequestQueue.add(request);
    }

}
