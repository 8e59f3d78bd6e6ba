/*
 * Requests the latest friend-selling listing with no parameters and stores the parsed value in the
 * event. Here the queue and a trailing null are also passed to getRequest along with the callback.
 * Network errors and bad data finish the event without setting anything. The caller can recognise
 * failure only because the data is left unset.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetLatestFriendSellingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.LatestFriendSellingVo;

/**
 * Description:最新发布info信息
 * <p>
 */

public class GetLatestFriendSellingModule extends BaseModule {

    public void onEventBackgroundThread(final GetLatestFriendSellingEvent event) {
        if (Wormhole.check(-536275402)) {
            Wormhole.hook("6d645cf338356eb904c7ba349331ee0b");
        }
        // isFree is inherited; when false the event is dropped without start or finish.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // A missing queue is replaced by a new one on the application context; the same
            // variable is then both the target of add and an argument to getRequest.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());

            String mUrl = Config.SERVER_URL + "getLatestFriendSelling";
            // The parameter map is null, so no request parameters are built here.
            requestQueue.add(ZZStringRequest.getRequest(mUrl, null
                    , new ZZStringResponse<LatestFriendSellingVo>(LatestFriendSellingVo.class) {

                @Override
                public void onSuccess(LatestFriendSellingVo response) {
                    onLatestFriendSellingLoaded(response);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(170071409)) {
                        Wormhole.hook("088897062141ae4814b2e69034963c91");
                    }

                    // Error and fail paths attach no message or data; only finish signals
                    // completion.
                    finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-1220709500)) {
                        Wormhole.hook("4504aa617ef5a6dbf0295613caa7e540");
                    }

                    finish(event);
                }

                private void onLatestFriendSellingLoaded(LatestFriendSellingVo vo) {
                    if (Wormhole.check(1768058309)) {
                        Wormhole.hook("6e2d1b674898701dca94915358082ca9");
                    }

                    // Set unconditionally, so a null parsed body is stored as null data.
                    event.setData(vo);
                    finish(event);
                }
            }

                    , requestQueue, null));
        }

    }
}
