/*
 * Handles a nearby-goods query on a background thread. It adds the current longitude and latitude
 * to the caller's parameter map and sends the query to the server's getgoodinfo endpoint. The
 * event is completed from the response callbacks. Nothing happens unless the inherited isFree flag
 * is set. startExecute runs before the request is built, and each of the three callbacks calls
 * finish. Only a successful response fills event.vo; errors and failures finish the event and
 * leave vo as it was.
 */
package com.dortefen.ralsavex.module.cate;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;

import java.util.Map;

public class UserNearGoodsModule extends BaseModule {

    private final String TAG = "UserNearGoods";

    public void onEventBackgroundThread(final UserNearGoodsEvent event) {
        if (Wormhole.check(480126919)) {
            Wormhole.hook("2cc4c62e3e3014a357291a24de1dea3c");
        }
        // When the module is busy it returns at once, so the event is neither started nor finished
        // by this call.
        if (!isFree) {
            return;
        }
        startExecute(event);
        // Uses the queue supplied with the event, or else a new queue built on the application
        // context, so the request always has a queue to run on.
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = event.params;
        // The location keys go into the event's own map, not a copy, so event.params holds lontab
        // and lattab afterwards. A null map skips this step and the request is built with null
        // params.
        if (params != null) {
            // Appending "" converts the value returned by getLongitude to its string form before
            // it is stored as a parameter.
            params.put("lontab", LocationModule.getLongitude() + "");
            params.put("lattab", LocationModule.getLatitude() + "");
        }

        // mUrl is an inherited field, so the URL is kept on the module rather than in a local
        // variable.
        mUrl = Config.SERVER_URL + "getgoodinfo";
        ZZStringRequest request = ZZStringRequest
                .getRequest(mUrl, params, new ZZStringResponse<MainCategoryNearGoodsVo>(MainCategoryNearGoodsVo.class) {
                    @Override
                    public void onSuccess(MainCategoryNearGoodsVo vo) {
                        if (Wormhole.check(-1259371787)) {
                            Wormhole.hook("65c4941f944b2fc9465e3c2dd01e8d24");
                        }
                        event.vo = vo;
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(734169115)) {
                            Wormhole.hook("b3dc28732459565e9763a3d2e3307c11");
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (Wormhole.check(645959214)) {
                            Wormhole.hook("b5547b65238807bad853d829003d6f52");
                        }
                        finish(event);
                    }
                }, queue, null);
        // Tagging the request with REQ_TAG lets requests of this kind be found on the queue by
        // tag, for example to cancel them all at once.
        request.setTag(UserNearGoodsEvent.REQ_TAG);
        queue.add(request);
    }

}
