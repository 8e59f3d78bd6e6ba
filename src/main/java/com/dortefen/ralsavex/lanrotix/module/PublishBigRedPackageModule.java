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
import com.dortefen.ralsavex.lanrotix.request.PublishRedPackageRequest2;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.PublishResultVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishes the big red packet of a goods in a circle (addBigRedInfo4R, the request
 * PublishRedPackageModule sends) with the event's parameters: the answer is the event's data; a
 * failure's message the error message.
 */
public class PublishBigRedPackageModule extends BaseModule {

    public void onEventBackgroundThread(final PublishRedPackageRequest2 event) {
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
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "addBigRedInfo4R", params, new ZZStringResponse<PublishResultVo>(PublishResultVo.class) {
            @Override
            public void onSuccess(PublishResultVo vo) {
                event.setData(vo);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.fail_tip) : getErrMsg());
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
