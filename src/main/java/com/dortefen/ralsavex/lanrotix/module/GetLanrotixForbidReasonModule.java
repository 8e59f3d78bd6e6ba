/*
 * Handles GetLanrotixForbidReasonEvent on a background thread by sending the pop-up type and
 * target user id to the server, then putting the parsed options or an error message on the event.
 * Unlike the token-checked modules, it runs whenever isFree is set and builds its own parameter
 * map instead of using event.getParams(). It calls startExecute before queueing the request. Each
 * of the three callbacks writes to the event and then calls finish(event): success writes the
 * options, while failure and error write a message.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixForbidReasonEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptLanrotixVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptReasonVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the pop-up options for a target user from "getselectpopwin". Per LanrotixOptVo's setters
 * these are a list of groups and a list of reasons, each with a title.
 */
public class GetLanrotixForbidReasonModule extends BaseModule {
    /**
     * Endpoint URL, fixed per instance from Config.SERVER_URL.
     */
    private String url = Config.SERVER_URL + "getselectpopwin";
    
    /**
     * 构造假数据
     */
    private LanrotixOptVo getFakeData() {
        if (Wormhole.check(-1003407729)) {
            Wormhole.hook("4c7f81e9604b0246ac98c4d6159fcf33");
        }
        LanrotixOptVo test = new LanrotixOptVo();
        test.setGroupTitle("TA在哪个圈子有违规行为");
        test.setReasonTitle("请选择关TA进小黑屋的原因");
        test.setHistoryRecord("他被屏蔽了100000次");
        List<LanrotixOptLanrotixVo> groupList = new ArrayList<>();
        LanrotixOptLanrotixVo group1 = new LanrotixOptLanrotixVo();
        group1.setGroupid("0");
        group1.setGroupName("VR新世纪");
        LanrotixOptLanrotixVo group2 = new LanrotixOptLanrotixVo();
        group2.setGroupid("1");
        group2.setGroupName("足球王子");
        LanrotixOptLanrotixVo group3 = new LanrotixOptLanrotixVo();
        group3.setGroupid("2");
        group3.setGroupName("爱上厨房");
        groupList.add(group1);
        groupList.add(group2);
        groupList.add(group3);
        test.setMultigroup(groupList);
        List<LanrotixOptReasonVo> reasonList = new ArrayList<>();
        LanrotixOptReasonVo reason1 = new LanrotixOptReasonVo();
        reason1.setReasonId("3");
        reason1.setReasonContent("发布的宝贝与圈子主题无关");
        LanrotixOptReasonVo reason2 = new LanrotixOptReasonVo();
        reason2.setReasonId("4");
        reason2.setReasonContent("发布了广告");
        LanrotixOptReasonVo reason3 = new LanrotixOptReasonVo();
        reason3.setReasonId("5");
        reason3.setReasonContent("发布了无意义的宝贝");
        LanrotixOptReasonVo reason4 = new LanrotixOptReasonVo();
        reason4.setReasonId("6");
        reason4.setReasonContent("不友善言论");
        reasonList.add(reason1);
        reasonList.add(reason2);
        reasonList.add(reason3);
        reasonList.add(reason4);
        test.setReasons(reasonList);
        return test;
    }

    public void onEventBackgroundThread(final GetLanrotixForbidReasonEvent event) {
        if (Wormhole.check(-223270565)) {
            Wormhole.hook("366080c86812a9cc8e4abd78d9b9b1ca");
        }
        // Only isFree gates this handler, and no getToken() comparison is made, so every event of
        // this type is handled while the module is free.
        if (isFree) {
            startExecute(event);
            // Uses the queue carried by the event, or creates one from the application context
            // when the event's queue is null.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Exactly two parameters are sent, and their values come straight from the event.
            // HashMap accepts null values, so a missing pop type or user id is passed on as null
            // to the request builder.
            Map<String, String> params = new HashMap<String, String>();
            params.put("type", event.getPopType());
            params.put("targetuid", event.getUserId());
            // The response is parsed as LanrotixOptVo. No result code is set on any path, so the
            // outcome shows only in whether the options or the error message gets written.
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixOptVo>(LanrotixOptVo.class) {
            
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-547742924)) {
                        Wormhole.hook("f8a3f8970fab65452e2fd5634835522c");
                    }
                    // A transport error passes on the error's own message when it has one, and
                    // otherwise the localized fail_tip text that a failed response gets.
                    event.setErrMsg(error.getMessage() != null ? error.getMessage()
                            : AppUtils.getString(com.dortefen.ralsavex.R.string.fail_tip));
                    GetLanrotixForbidReasonModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(1348938307)) {
                        Wormhole.hook("fe5bceace9b9a2586127640bf1ca8df5");
                    }
                    // A failed response always maps to the same localized fail_tip text, and the
                    // server's text in msg is not passed on.
                    event.setErrMsg(AppUtils.getString(com.dortefen.ralsavex.R.string.fail_tip));
                    GetLanrotixForbidReasonModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixOptVo respdata) {
                    handleOptionData(respdata);
                }

                public void handleOptionData(LanrotixOptVo data) {
                    if (Wormhole.check(711043851)) {
                        Wormhole.hook("9b71c7df1176fde65e4b4a5c9a44f5e9");
                    }
                    // The options are stored as received, without checking for null or empty
                    // lists, before the event is finished.
                    event.setLanrotixOptVo(data);
                    GetLanrotixForbidReasonModule.this.finish(event);
                }


            }, requestQueue, null));
        }
    }

}
