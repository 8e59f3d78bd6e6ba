/*
 * Loads the data for the screen shown after a request to join a lanrotix succeeds, from the
 * "groupintro" endpoint. onEventBackgroundThread takes a GetJoinSuccessDataEvent and sends the
 * event's own params in a ZZStringRequest. The response callbacks write the parsed talk list back
 * onto that same event. The work runs only while the inherited isFree flag is true.
 * startExecute(event) is called before the request is queued, and each of the three callbacks ends
 * with finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetJoinSuccessDataEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixJoinSuccessTalkWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 申请加入圈子成功后界面的数据
 */
public class GetJoinSuccessDataModule extends BaseModule {
    /**
     * Config.SERVER_URL is read when the module is constructed, so the full address is fixed for
     * the life of the instance.
     */
    private String url = Config.SERVER_URL + "groupintro";

    /**
     * Runs on a background thread for each posted GetJoinSuccessDataEvent and returns at once; the
     * result arrives later through the anonymous response below.
     */
    public void onEventBackgroundThread(GetJoinSuccessDataEvent event) {
        if (Wormhole.check(352554994)) {
            Wormhole.hook("eec18902a4ea3341e98aa8d3d5d376b5");
        }
        // When isFree is false the event is skipped entirely: there is no startExecute, no request
        // and no finish call for it.
        if (isFree){
            startExecute(event);
            RequestQueue requestQueue =  event.getRequestQueue();
            // If the caller gave no queue, a new one is built from the application context; that
            // same queue is passed to getRequest and then receives the request.
            if (requestQueue == null){
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixJoinSuccessTalkWrapVo>(LanrotixJoinSuccessTalkWrapVo.class) {
                @Override
                public void onSuccess(LanrotixJoinSuccessTalkWrapVo lanrotixJoinSuccessTalkWrapVo) {
                    if (Wormhole.check(390137062)) {
                        Wormhole.hook("45fe51ce744b577486eee74d91994fa5");
                    }
                    // A null body sets the list on the event to null rather than leaving in place
                    // whatever value it already held.
                    if (lanrotixJoinSuccessTalkWrapVo == null){
                        event.setLanrotixJoinSuccessTalkVos(null);
                    }else {
                        ZLog.i("GetJoinSuccessDataModule onSuccess " + lanrotixJoinSuccessTalkWrapVo.toString());
                        event.setLanrotixJoinSuccessTalkVos(lanrotixJoinSuccessTalkWrapVo.getLanrotixJoinSuccessTalkVos());
                    }
                    GetJoinSuccessDataModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(2141271610)) {
                        Wormhole.hook("c57f02fcc1b777d04e0470a8dfe38273");
                    }
                    // Error and failure only log and finish; neither sets anything on the event,
                    // so its talk list keeps its earlier value.
                    ZLog.i("GetJoinSuccessDataModule onError "+error.toString());
                    GetJoinSuccessDataModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(1668648966)) {
                        Wormhole.hook("ba0962aa2545f8e39d99bda888f2fe4c");
                    }
                    ZLog.i("GetJoinSuccessDataModule onFail "+s);
                    GetJoinSuccessDataModule.this.finish(event);
                }
            },requestQueue,null);
            requestQueue.add(request);
        }
    }
}
