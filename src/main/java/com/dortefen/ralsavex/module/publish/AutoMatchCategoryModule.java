/*
 * Handles an AutoMatchCategoryEvent by sending its title to the server's getRecommendCate endpoint
 * and storing the recommended categories on that same event. The method returns at once when the
 * module is not free; otherwise it calls startExecute, sends the request through the event's
 * request queue, and ends every callback with finish on the event. The result is parsed as a
 * CategoryVo array and copied into a new ArrayList, so the list put on the event is separate from
 * the parsed array.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.AutoMatchCategoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.CategoryVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AutoMatchCategoryModule extends BaseModule {

    public void onEventBackgroundThread(final AutoMatchCategoryEvent autoMatchCategoryEvent) {
        if (Wormhole.check(-488703161)) {
            Wormhole.hook("a66b5f1ae6bb76f2ef568286ff379d44");
        }

        if (!isFree) {
            return;
        }

        Logger.d("AutoMatchCategoryModule", "开始请求数据");

        startExecute(autoMatchCategoryEvent);

        String reqUrl = Config.SERVER_URL + "getRecommendCate";

        Map<String, String> params = new HashMap<String, String>();
        // title is the only parameter and is put without an emptiness check.
        params.put("title", autoMatchCategoryEvent.getTitle());

        ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<CategoryVo[]>(CategoryVo[].class) {

            @Override
            public void onSuccess(CategoryVo[] respCvos) {
                if (Wormhole.check(-827567672)) {
                    Wormhole.hook("979e0edfb67c7780bc447dec3fe9da87");
                }
                // When the parsed array is null, setCategoryVos is not called, and the event keeps
                // whatever list it already held.
                if (respCvos != null) {
                    autoMatchCategoryEvent.setCategoryVos(new ArrayList<CategoryVo>(Arrays.asList(respCvos)));
                }
                AutoMatchCategoryModule.this.finish(autoMatchCategoryEvent);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(1898452891)) {
                    Wormhole.hook("c70e27f050d93ffacdac300a224df93d");
                }
                Logger.d("asdf","获取推荐分类数据返回失败");
                // Neither error nor failure sets a message or code on the event; they only log and
                // finish, so here the caller gets no signal beyond the list being unset.
                AutoMatchCategoryModule.this.finish(autoMatchCategoryEvent);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-60195141)) {
                    Wormhole.hook("2d8467d7f2da0fe5617a73fce85e969e");
                }
                Logger.d("asdf","获取推荐分类数据返回,但数据异常" + errMsg);
                AutoMatchCategoryModule.this.finish(autoMatchCategoryEvent);
            }
        }, autoMatchCategoryEvent.getRequestQueue(), null);
        autoMatchCategoryEvent.getRequestQueue().add(request);
    }
}
