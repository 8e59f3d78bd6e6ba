package com.dortefen.ralsavex.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.PublishRedPackageRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether a red packet can go with goods published into a group (getReadyRed4R, the request
 * GetPublishRedPackageDialogModule sends with the page type and goods of the params vo): the publish
 * dialog's content comes back, null when there is none.
 */
public class PublishRedPackageDialogModule extends BaseModule {

    public void onEventBackgroundThread(final PublishRedPackageRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getPublishRedPackageParamsVo() != null) {
            params.put("pagetype", String.valueOf(event.getPublishRedPackageParamsVo().getPageType()));
            params.put("infoid", event.getPublishRedPackageParamsVo().getInfoID());
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getReadyRed4R", params, new ZZStringResponse<LanrotixRedPackageDialogVo>(LanrotixRedPackageDialogVo.class) {
            @Override
            public void onSuccess(LanrotixRedPackageDialogVo vo) {
                event.setPublishDialogVo(vo);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
