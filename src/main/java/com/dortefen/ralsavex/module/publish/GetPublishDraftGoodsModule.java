/*
 * Loads a saved draft for editing when a GetDraftToUpdateEvent arrives. It posts the event's draft
 * id as the draftid parameter to the getdrafttoupdate endpoint and, on success, stores the parsed
 * GoodsVo on the event. Work only starts while the inherited isFree flag is set, and startExecute
 * precedes the request. The onSuccess, onFail and onError callbacks all end with finish(event), so
 * the caller is completed on every outcome, but goodsVo is set only on success.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GetDraftToUpdateEvent;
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
 * 获取要更新的草稿model
 */

public class GetPublishDraftGoodsModule extends BaseModule {
    /**
     * TAG comes from the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public void onEventBackgroundThread(final GetDraftToUpdateEvent event) {
        if (Wormhole.check(-411952715)) {
            Wormhole.hook("fe306b446b2e27fdb597ba31a3f56189");
        }
        if (isFree) {
            Logger.e(TAG, "开始请求数据");
            startExecute(event);
            String url = Config.SERVER_URL + "getdrafttoupdate";
            Map<String, String> params = new HashMap<>();
            // The draft id is put into the map as given; this method does no null or empty check
            // on it.
            params.put("draftid", event.getDraftId());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<GoodsVo>(GoodsVo.class) {
                @Override
                public void onSuccess(GoodsVo goodsVo) {
                    if (Wormhole.check(2074057314)) {
                        Wormhole.hook("b23dc3e810bd788846be7a31ea2da98a");
                    }
                    // getResponseStr() is inherited from ZZStringResponse and adds the response
                    // text it holds to the log, next to the parsed object.
                    Logger.e(TAG, "获取发布编辑数据返回：" + getResponseStr());
                    event.setGoodsVo(goodsVo);
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(499890352)) {
                        Wormhole.hook("04c74bddf0fe56944dd0735e6f42850b");
                    }
                    Logger.e(TAG, "获取发布编辑数据返回,但数据异常：" + s);
                    // goodsVo is not set on this path, so listeners see the event finished without
                    // goods data.
                    finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(710908367)) {
                        Wormhole.hook("2e7632c47aa20a92adba9152f5a8b9a5");
                    }
                    Logger.e(TAG, "获取发布编辑数据返回失败！");
                    // As with onFail, only finish is called and the event carries no GoodsVo.
                    finish(event);
                }
            }, event.getRequestQueue(), null);
            event.getRequestQueue().add(request);
        }
    }

}
