package com.dortefen.ralsavex.module.setting;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.SelfLoveUpdateRequest;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.module.SetPreferenceModule;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves the categories the user likes (update with preferCateId, the request SetPreferenceModule
 * sends): saved when the answer's state holds its success text.
 */
public class SelfLoveUpdateModule extends BaseModule {

    public void onEventBackgroundThread(final SelfLoveUpdateRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("preferCateId", event.getSelectedIds());
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "update", params, new ZZStringResponse<SetPreferenceModule.UpdateState>(SetPreferenceModule.UpdateState.class) {
            @Override
            public void onSuccess(SetPreferenceModule.UpdateState vo) {
                event.setSuccess(vo != null && vo.updateState != null && vo.updateState.contains(SetPreferenceModule.UpdateState.SUCCESS_TIP));
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setSuccess(false);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setSuccess(false);
                finish(event);
            }
        }, requestQueue, null));
    }
}
