/*
 * Fills a HomeDataSellerDynamicEvent with home data from "getinfoindex", with a local shortcut.
 * After the cache replay for action type -1, a logged-out user with a non-empty
 * "publishGoodNoLogin" value gets a locally built HomeVo holding one seller dynamics card. In that
 * case the event is finished at once and no request is sent. Otherwise the event's params go to
 * the server. The reply is set on the event, cached under the URL plus this class's name when
 * longer than 35 characters, and the event is finished with data type -1.
 */
package com.dortefen.ralsavex.module.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.HomeDataSellerDynamicEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.KeyValueWrap;
import com.dortefen.ralsavex.vo.home.HomeSellerDynamicsVo;
import com.dortefen.ralsavex.vo.home.HomeVo;

import java.util.ArrayList;
import java.util.List;

public class HomeDataSellerDynamicModule extends BaseModule {
    /**
     * Returns for any action type other than -1. A read or parse exception is printed and ignored,
     * and a null parse result delivers nothing.
     */
    private void interceptor(HomeDataSellerDynamicEvent e) {
        if (Wormhole.check(-1437105016)) {
            Wormhole.hook("227e332bfa5140d13c83a2a93233a415");
        }
        if (e.getActionType() != -1) {
            return;
        }

        try {
            String cacheData = AndroidCache.get(AppUtils.context).getAsString(mUrl + HomeDataSellerDynamicModule.class.getName());
            HomeVo homeVo = JsonHelper.fromJson4ZZObject(cacheData, HomeVo.class);
            if (homeVo != null) {
                e.setDataType(0);
                e.setHomeVo(homeVo);
                e.setErrCode(0);
                // This replay runs before the login check below. A logged-out user may therefore
                // first receive the cached data and then the locally built card.
                e.callBackToMainThread();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When isFree is false the event is dropped without startExecute, a cache replay or finish.
     */
    public void onEventBackgroundThread(HomeDataSellerDynamicEvent event) {
        if (Wormhole.check(1114779161)) {
            Wormhole.hook("0932a66f5a33ee34f1eda92f1ab5e9a3");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Assigned before interceptor because the cache key is built from mUrl.
        mUrl = Config.SERVER_URL + "getinfoindex";
        interceptor(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        // Both conditions must hold. TextUtils.isEmpty treats null and "" alike, so a missing
        // "publishGoodNoLogin" value sends the normal request even for a logged-out user.
        if (!LoginInfo.getInstance().haveLogged() && !TextUtils.isEmpty(KeyValueWrap.getInstance().queryValue("publishGoodNoLogin"))) {
            // Only the seller dynamics list is set on this HomeVo. It is not written to the cache,
            // so the next interceptor call still reads the last server reply.
            HomeVo vo = new HomeVo();
            List<HomeSellerDynamicsVo> sellerDynamicsVos = new ArrayList<>();
            HomeSellerDynamicsVo dynamicsVo = new HomeSellerDynamicsVo();
            // The card's button target, texts and image address are fixed strings; module type "2"
            // and draft type 1 are passed exactly as they stand.
            dynamicsVo.setBtnUrl("ralsavex://jump/core/waitSoldList/jump");
            dynamicsVo.setModuleType("2");
            dynamicsVo.setBtnText("发布赚钱");
            dynamicsVo.setSubTitle("好几千万转转用户都在觊觎你的宝贝，快来发布上架");
            dynamicsVo.setMainTitle("你有1件宝贝待发布");
            dynamicsVo.setImageUrl("https://img.cdn.example/n_v1bl2lwtnd6ynvtmmgsfta.png");
            dynamicsVo.setDraftType(1);
            sellerDynamicsVos.add(dynamicsVo);
            vo.setSellerdynamics(sellerDynamicsVos);
            event.setHomeVo(vo);
            event.setDataType(-1);
            event.setErrCode(0);
            // Finishes with data type -1 and error code 0, so these two fields read the same as
            // after a network success.
            finish(event);
        } else {
            queue.add(ZZStringRequest.getRequest(mUrl, event.getParams(), new ZZStringResponse(HomeVo.class) {
                @Override
                public void onSuccess(Object jsonString) {
                    onSellerDynamicLoaded((HomeVo) jsonString);
                }

                // Error and failure both set error code -1 and data type -1. A HomeVo already
                // placed from the cache is left on the event.
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1666372179)) {
                        Wormhole.hook("105c6852063fb65f834d01b648b46dcb");
                    }
                    event.setErrCode(-1);
                    event.setDataType(-1);
                    HomeDataSellerDynamicModule.this.finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-1424171396)) {
                        Wormhole.hook("f1f0a927a5b9e53c39c513855266d142");
                    }
                    event.setErrCode(-1);
                    event.setDataType(-1);
                    HomeDataSellerDynamicModule.this.finish(event);
                }

                public void onSellerDynamicLoaded(HomeVo vo) {
                    if (Wormhole.check(-116656869)) {
                        Wormhole.hook("a72cd443740ce301e83e2f1b30cb3b1b");
                    }
                    if (vo != null) {
                        event.setHomeVo(vo);
                    }
                    // Only action type -1 writes the cache, matching the only case in which
                    // interceptor reads it.
                    if (event.getActionType() == -1) {
                        String result = getResponseStr();
                        // A result of 20 characters is skipped and the old entry kept; a
                        // 40-character one overwrites it.
                        if (result != null && result.length() > 35) {// 防止存储空数据
                            try {
                                AndroidCache.get(AppUtils.context).put(HomeDataSellerDynamicModule.this.mUrl + HomeDataSellerDynamicModule.class.getName(), result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A network success always ends with data type -1 and error code 0, even when
                    // the parsed HomeVo was null.
                    event.setDataType(-1);
                    event.setErrCode(0);
                    HomeDataSellerDynamicModule.this.finish(event);
                }
            }, queue, null));
        }
    }
}
