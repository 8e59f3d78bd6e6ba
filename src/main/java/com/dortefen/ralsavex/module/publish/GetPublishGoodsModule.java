/*
 * Loads an existing published item for editing when a GoodsInfoEvent arrives. It posts the event's
 * info id as the infoId parameter to the getInfoToUpdateById endpoint and, on success, stores the
 * parsed GoodsVo on the event. The inherited isFree flag gates the request, and startExecute runs
 * before it is built. All three callbacks end in finish(event), so the event completes on success,
 * failure or transport error, with goodsVo filled only by onSuccess.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GoodsInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取要更新model
 */

public class GetPublishGoodsModule extends BaseModule {
    /**
     * TAG follows the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public void onEventBackgroundThread(final GoodsInfoEvent event) {
        if (Wormhole.check(-1903773296)) {
            Wormhole.hook("54165f80c49d6439e7933047e3d2bb83");
        }
        if (isFree) {
            Logger.e(TAG, "开始请求数据");
            startExecute(event);
            String url = Config.SERVER_URL + "getInfoToUpdateById";
            Map<String, String> params = new HashMap<>();
            // The parameter key is infoId in camel case, unlike the lower-case keys in the draft
            // and section requests.
            params.put("infoId", event.getInfoId());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<GoodsVo>(GoodsVo.class) {
                @Override
                public void onSuccess(GoodsVo goodsVo) {
                    if (Wormhole.check(-164332698)) {
                        Wormhole.hook("8bdc5a82f0ffd1151c45dce5a1f12144");
                    }
                    Logger.e(TAG, "获取发布编辑数据返回：" + getResponseStr());
                    // Storing the parsed object before finish means listeners notified by finish
                    // already see goodsVo.
                    event.setGoodsVo(goodsVo);
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(674003588)) {
                        Wormhole.hook("2b48cb5c6152d870b13b2f36c644c702");
                    }
                    Logger.e(TAG, "获取发布编辑数据返回,但数据异常：" + s);
                    // Failure leaves goodsVo unset on the event.
                    finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(2018273021)) {
                        Wormhole.hook("06e0cda2249b4e356d2eec7be5af2a5c");
                    }
                    Logger.e(TAG, "获取发布编辑数据返回失败！");
                    finish(event);
                }
            }, event.getRequestQueue(), null);
            // Enqueuing on the event's Volley RequestQueue dispatches the request; a callback
            // above then completes the event.
            event.getRequestQueue().add(request);
        }
    }

}
