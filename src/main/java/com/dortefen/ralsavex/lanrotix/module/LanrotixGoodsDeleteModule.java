package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsDeleteEvent;
import com.dortefen.ralsavex.lanrotix.vo.ShieldGroupInfoVo;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Removes a goods item from a lanrotix with the chosen reasons (shieldgroupinfo, the request
 * ShieldGroupInfoModule sends with the same parameters): the answer's text, or a fixed success text
 * when it has none, in the result message; a failure's message in the error message.
 */
public class LanrotixGoodsDeleteModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixGoodsDeleteEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getParams() != null) {
            params.putAll(event.getParams());
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "shieldgroupinfo", params, new ZZStringResponse<ShieldGroupInfoVo>(ShieldGroupInfoVo.class) {
            @Override
            public void onSuccess(ShieldGroupInfoVo vo) {
                event.setResultMsg(vo != null && !TextUtils.isEmpty(vo.getItemText()) ? vo.getItemText() : "屏蔽成功");
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.fail_tip) : getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                finish(event);
            }
        }, requestQueue, null));
    }
}
