/*
 * Loads home pop-up window data and reports the outcome through a numeric request type on the
 * event. Type 1 means parsed success, 2 means the server answered with bad data and 3 means a
 * network error. Both failure types also carry the inherited getErrMsg text, while success stores
 * the parsed object. Every path calls finish.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetPopUpInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

/**
 * Description:弹窗信息
 * <p>
 */

public class GetPopUpInfoModule extends BaseModule {

    public void onEventBackgroundThread(final GetPopUpInfoEvent event) {
        if (Wormhole.check(1646495095)) {
            Wormhole.hook("215bf54dda511d071a316437a71596a3");
        }

        // isFree is inherited; when false nothing is started, requested or finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            String mUrl = Config.SERVER_URL + "getpopupinfo";
            requestQueue.add(ZZStringRequest.getRequest(mUrl, null
                    , new ZZStringResponse<HomeWindowVo>(HomeWindowVo.class) {

                @Override
                public void onSuccess(HomeWindowVo response) {
                    onPopUpInfoLoaded(response);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(281558711)) {
                        Wormhole.hook("741a64a3e5a6fdc0a9d65e566d1652ed");
                    }

                    // Type 3 marks a transport failure, letting the caller tell it apart from type
                    // 2.
                    event.setmRequestType(3);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(135531941)) {
                        Wormhole.hook("c1449cc7ff8a0501d3b899401b8301fb");
                    }

                    // Type 2 marks a response the framework received but rejected as bad data.
                    event.setmRequestType(2);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                private void onPopUpInfoLoaded(HomeWindowVo vo) {
                    if (Wormhole.check(1253471539)) {
                        Wormhole.hook("6feb7a060114ed6f9bd699efcacb407e");
                    }

                    // The parsed object is stored even when null, so type 1 can arrive with null
                    // data.
                    event.setData(vo);
                    event.setmRequestType(1);
                    finish(event);
                }
            }

                    , requestQueue, null));
        }

    }
}
