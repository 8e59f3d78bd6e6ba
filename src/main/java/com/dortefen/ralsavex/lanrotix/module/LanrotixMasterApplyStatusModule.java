/*
 * Asks the server whether the current user may apply to be a lanrotix master, on a background
 * thread. The request sends an empty parameter map to a fixed URL. On success the response vo
 * becomes the event's data. An error sets a fixed message, and a fail prefers the server's message
 * and falls back to the fixed one. Every callback ends with finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplyStatusEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyStatusVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈主申请资格
 */
public class LanrotixMasterApplyStatusModule extends BaseModule {

    /**
     * Built once when the module is created, from the SERVER_URL value at that moment.
     */
    private String url = Config.SERVER_URL + "checkgroupfinduser";

    /**
     * Checks whether the user may apply to be a lanrotix master. Nothing runs unless isFree is set.
     */
    public void onEventBackgroundThread(final LanrotixMasterApplyStatusEvent event) {
        if (Wormhole.check(153654340)) {
            Wormhole.hook("7272c9d59aaa7f5825a3c9051e0d7f39");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // The map stays empty. It is passed to getRequest and printed in the log line as it
            // is.
            Map<String, String> params = new HashMap<>();
            Logger.d("asdf", "获取圈主申请资格数据的参数:" + params);
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixMasterApplyStatusVo>(LanrotixMasterApplyStatusVo.class) {
                @Override
                public void onSuccess(LanrotixMasterApplyStatusVo response) {
                    if (Wormhole.check(-566894102)) {
                        Wormhole.hook("20af859b65be9954985b511d6d1ecb04");
                    }
                    Logger.d("asdf", "获取圈主申请资格数据返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());
                    // A null body leaves the event's data unset, yet the event still finishes like
                    // a success.
                    if (response != null) {
                        event.setData(response);
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-975130721)) {
                        Wormhole.hook("cb5bd687a488ba0510602258e565b3c2");
                    }
                    Logger.d("asdf", "获取圈主申请资格数据返回，服务器异常！" + error.getMessage());
                    // Transport errors always get the fixed text, and the Volley message goes only
                    // to the log.
                    event.setErrMsg("获取申请资格信息失败");
                    finish(event);
                }

                @Override
                public void onFail(String reason) {
                    if (Wormhole.check(-1654137822)) {
                        Wormhole.hook("7fc7b8baae7fc64ddd3ad57c982a3031");
                    }
                    Logger.d("asdf", "获取圈主申请资格数据返回，但数据异常！ " + reason);
                    // A null or empty server message falls back to the same fixed text used in
                    // onError, so the event always ends up with a non-empty message.
                    event.setErrMsg(StringUtils.isNullOrEmpty(getErrMsg())?"获取申请资格信息失败":getErrMsg());
                    finish(event);
                }
            }, queue, null));
        }
    }
}
