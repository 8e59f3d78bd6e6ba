/*
 * Loads the entries of the "more" pop-up menu from "getmoreitemconfig", sending the event's params
 * unchanged. The item list from the parsed PopWindowItemWrapVo is set on the GetMoreListEvent, and
 * error paths set a message instead. The request is sent only while isFree is true.
 * startExecute(event) runs before it is queued, and finish(event) closes each callback.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetMoreListEvent;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;

/**
 * Answers GetMoreListEvent with the menu item list from the server.
 */
public class GetMoreListModule extends BaseModule {

    /**
     * Built from Config.SERVER_URL when the module is constructed.
     */
    private String url = Config.SERVER_URL + "getmoreitemconfig";

    /**
     * Returns a fresh in-memory wrapper of six PopWindowItemVo entries, in the order of operate
     * ids "1", "2", "303", "311", "312", "304". The last four call setNeedLogin(false); the first
     * two never call it.
     */
    private PopWindowItemWrapVo getFakeData() {
        if (Wormhole.check(-529327441)) {
            Wormhole.hook("655d389c3a93be759a5a1ddeab9f8050");
        }
        PopWindowItemWrapVo wrapVo = new PopWindowItemWrapVo();
        ArrayList<PopWindowItemVo> windowItemVos = new ArrayList<PopWindowItemVo>();
        PopWindowItemVo windowItemVo1 = new PopWindowItemVo();
        windowItemVo1.setOperateId("1");
        windowItemVo1.setTitle("我的消息");
        PopWindowItemVo windowItemVo2 = new PopWindowItemVo();
        windowItemVo2.setOperateId("2");
        windowItemVo2.setTitle("我的想要的");
        PopWindowItemVo windowItemVo3 = new PopWindowItemVo();
        windowItemVo3.setOperateId("303");
        windowItemVo3.setNeedLogin(false);
        windowItemVo3.setTitle("屏蔽商品");
        PopWindowItemVo windowItemVo4 = new PopWindowItemVo();
        windowItemVo4.setOperateId("311");
        windowItemVo4.setNeedLogin(false);
        windowItemVo4.setTitle("踢出圈子");
        PopWindowItemVo windowItemVo5 = new PopWindowItemVo();
        windowItemVo5.setOperateId("312");
        windowItemVo5.setNeedLogin(false);
        windowItemVo5.setTitle("关进小黑屋");
        PopWindowItemVo windowItemVo6 = new PopWindowItemVo();
        windowItemVo6.setOperateId("304");
        windowItemVo6.setNeedLogin(false);
        windowItemVo6.setTitle("移动版块");
        windowItemVos.add(windowItemVo1);
        windowItemVos.add(windowItemVo2);
        windowItemVos.add(windowItemVo3);
        windowItemVos.add(windowItemVo4);
        windowItemVos.add(windowItemVo5);
        windowItemVos.add(windowItemVo6);
        wrapVo.setItemList(windowItemVos);
        return wrapVo;
    }

    /**
     * Handles one event on a background thread by queuing a request; the list or an error message
     * is set later in a callback.
     */
    public void onEventBackgroundThread(GetMoreListEvent event) {
        if (Wormhole.check(1116391327)) {
            Wormhole.hook("013558a995c0e9439fc9d8833fc7764a");
        }
        // While isFree is false the event is skipped, with no request and no finish.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // Without a queue from the caller, a new one is made from the application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<PopWindowItemWrapVo>
                    (PopWindowItemWrapVo.class) {
                @Override
                public void onSuccess(PopWindowItemWrapVo popWindowItemWrapVo) {
                    if (Wormhole.check(-908762698)) {
                        Wormhole.hook("2582e0adcc9cc195329a5edc5a4f4469");
                    }
                    ZLog.i("GetMoreListModule onSuccess " + popWindowItemWrapVo);
                    // A null wrapper leaves the event's item list untouched, rather than setting
                    // it to null as the question module does.
                    if (popWindowItemWrapVo != null) {
                        event.setPopWindowItemVos(popWindowItemWrapVo.getItemList());
                    }
                    GetMoreListModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1390288355)) {
                        Wormhole.hook("63dbe0be2541b8fb240196e06d663fea");
                    }
                    ZLog.i("GetMoreListModule onError " + error.toString());
                    // The VolleyError's own message is passed on as is, and Throwable.getMessage()
                    // may return null. onFail below uses the fixed fail_tip text instead.
                    event.setErrMsg(error.getMessage());
                    GetMoreListModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-483690134)) {
                        Wormhole.hook("0b40fdc45aefbfdc65a354dd05ed0878");
                    }
                    ZLog.i("GetMoreListModule onFail " + s);
                    // The failure string s is only logged; the event always gets the localized
                    // fail_tip text.
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    GetMoreListModule.this.finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(request);
        }
    }

}
