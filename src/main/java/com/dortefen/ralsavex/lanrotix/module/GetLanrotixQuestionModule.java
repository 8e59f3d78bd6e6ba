/*
 * Loads the questions asked when joining a lanrotix, sending only the lanrotix id to "getquiz".
 * The question list taken out of the parsed wrapper goes onto the GetLanrotixQuestionEvent. Every
 * outcome other than a usable body sets that list to null. The work is gated by isFree, starts
 * with startExecute(event) and always ends in finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixQuestionEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取圈子入群问题列表
 */
public class GetLanrotixQuestionModule extends BaseModule {
    /**
     * Endpoint for the questions asked when joining a lanrotix.
     */
    private String url = Config.SERVER_URL + "getquiz";

    /**
     * Runs once per posted GetLanrotixQuestionEvent on a background thread; results come back
     * asynchronously through the response callbacks.
     */
    public void onEventBackgroundThread(GetLanrotixQuestionEvent event) {
        if (Wormhole.check(2068995695)) {
            Wormhole.hook("b9093f7de8e6ca35f63e05839f8a056d");
        }
        // A false isFree means the event is ignored, with no start and no finish.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // A new queue is created from the application context only when the event supplies
            // none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> params = new HashMap<String, String>();
            // Only the lanrotix id is sent, under the key "groupid".
            params.put("groupid", event.getLanrotixId());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixQuestionWrapVo>
                    (LanrotixQuestionWrapVo.class) {
                @Override
                public void onSuccess(LanrotixQuestionWrapVo lanrotixQuestionWrapVo) {
                    if (Wormhole.check(1915963916)) {
                        Wormhole.hook("d0d4fdda07b5252aac37d777f0343910");
                    }
                    // A null wrapper becomes a null question list, the same value the error and
                    // fail paths set below. A listener can therefore test the list for null to
                    // detect that nothing was loaded.
                    if (lanrotixQuestionWrapVo == null){
                        event.setLanrotixQuestionVos(null);
                    }else {
                        ZLog.i("GetLanrotixQuestionModule onSuccess " + lanrotixQuestionWrapVo.getQuestions());
                        event.setLanrotixQuestionVos(lanrotixQuestionWrapVo.getQuestions());
                    }
                    GetLanrotixQuestionModule.this.finish(event);
                }


                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-281711617)) {
                        Wormhole.hook("478f33670d5562fac6bc14a2739a0d68");
                    }
                    ZLog.i("GetLanrotixQuestionModule onError "+error.toString());
                    // onError clears the list but sets no message, unlike onFail below.
                    event.setLanrotixQuestionVos(null);
                    GetLanrotixQuestionModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(372144313)) {
                        Wormhole.hook("794f770f3c1d3c7bf373e6aa6e53a91c");
                    }
                    ZLog.i("GetLanrotixQuestionModule onFail "+s.toString());
                    // Falls back to fail_tip when getErrMsg() returns null or a zero-length
                    // string, since TextUtils.isEmpty covers both. For example, null gives the
                    // fail_tip text, while "closed" is passed through unchanged.
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg())?AppUtils.getString(R.string.fail_tip):getErrMsg());
                    event.setLanrotixQuestionVos(null);
                    GetLanrotixQuestionModule.this.finish(event);
                }

            }, requestQueue, null);
            requestQueue.add(request);
        }
    }
}
