/*
 * Asks "getselectpopwin" for the choices offered before a member is kicked, sending the event's
 * popType and target user id. On success the parsed LanrotixOptVo is set on the
 * GetLanrotixKickReasonEvent. On failure only a readable message is set. The request runs only
 * while isFree is true, after startExecute(event), and each callback closes with finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixKickReasonEvent;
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
 * Loads the options shown before a member is kicked from a lanrotix: a title, the target's history
 * text and a list of reasons.
 */
public class GetLanrotixKickReasonModule extends BaseModule {
    private String url = Config.SERVER_URL + "getselectpopwin";

    /**
     * Builds a fixed LanrotixOptVo in memory, with no network call. It holds a title, a history
     * line and four reasons with ids "3", "4", "5" and "6". Each call returns a new object.
     */
    private LanrotixOptVo getFakeData() {
        if (Wormhole.check(-1042454280)) {
            Wormhole.hook("dac1228bba0774df2bc651de84a50e70");
        }
        LanrotixOptVo lanrotixOptVo = new LanrotixOptVo();
        lanrotixOptVo.setReasonTitle("请选择踢出圈子的原因");//理由标题
        lanrotixOptVo.setHistoryRecord("他被屏蔽了10次");//被屏蔽的历史记录
        List<LanrotixOptReasonVo> reasonVos = new ArrayList<LanrotixOptReasonVo>();
        LanrotixOptReasonVo reasonVo1 = new LanrotixOptReasonVo();
        reasonVo1.setReasonId("3");
        reasonVo1.setReasonContent("发布的宝贝与圈子主题无关");
        LanrotixOptReasonVo reasonVo2 = new LanrotixOptReasonVo();
        reasonVo2.setReasonId("4");
        reasonVo2.setReasonContent("发布了广告");
        LanrotixOptReasonVo reasonVo3 = new LanrotixOptReasonVo();
        reasonVo3.setReasonId("5");
        reasonVo3.setReasonContent("发布了无意义的宝贝");
        LanrotixOptReasonVo reasonVo4 = new LanrotixOptReasonVo();
        reasonVo4.setReasonId("6");
        reasonVo4.setReasonContent("不友善言论");
        // Reasons go into the list in id order 3, 4, 5, 6.
        reasonVos.add(reasonVo1);
        reasonVos.add(reasonVo2);
        reasonVos.add(reasonVo3);
        reasonVos.add(reasonVo4);
        lanrotixOptVo.setReasons(reasonVos);
        return lanrotixOptVo;
    }

    /**
     * Handles one GetLanrotixKickReasonEvent on a background thread; the queued request reports
     * back through the callbacks below.
     */
    public void onEventBackgroundThread(GetLanrotixKickReasonEvent event) {
        if (Wormhole.check(-1684329641)) {
            Wormhole.hook("1446ea95bb81dcf55b4eb3192f573900");
        }
        // A busy module (isFree false) drops the event without starting or finishing it.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // Without a caller-supplied queue, a fresh one is created from the application
            // context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Unlike the modules that pass event.getParams(), this one builds its own map from two
            // event fields: "type" from getPopType() and "targetuid" from getUserId(). A HashMap
            // accepts null values, so a missing field is still stored under its key.
            Map<String, String> params = new HashMap<String, String>();
            params.put("type", event.getPopType());
            params.put("targetuid", event.getUserId());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixOptVo>
                    (LanrotixOptVo.class) {
                @Override
                public void onSuccess(LanrotixOptVo lanrotixOptVo) {
                    if (Wormhole.check(-1673816625)) {
                        Wormhole.hook("c5bafb3c6be485a064c10d2d52678311");
                    }
                    // The response object is stored as received, null included.
                    event.setLanrotixOptVo(lanrotixOptVo);
                    GetLanrotixKickReasonModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1299502550)) {
                        Wormhole.hook("ed0d73f731272e3f72dc71e50b28c972");
                    }
                    // A network error passes on the raw error message when it has one, and otherwise
                    // the localized fail_tip string that onFail below uses.
                    event.setErrMsg(error.getMessage() != null ? error.getMessage()
                            : AppUtils.getString(R.string.fail_tip));
                    GetLanrotixKickReasonModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-193924431)) {
                        Wormhole.hook("44651758ca3ab25f8b4d990180267529");
                    }
                    // onFail ignores the string it is given and always reports the localized
                    // fail_tip text.
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    GetLanrotixKickReasonModule.this.finish(event);
                }

            }, requestQueue, null);
            requestQueue.add(request);
        }
    }
}
