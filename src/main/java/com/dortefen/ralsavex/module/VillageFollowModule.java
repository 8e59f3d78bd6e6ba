package com.dortefen.ralsavex.module;

import android.text.TextUtils;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.SelectionEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows or unfollows a village for the village and recommend pages (addOrCancelUserVillage, as
 * AttentionVillageModule sends it): the event's text is the village id and selected asks to
 * follow. The reply's code goes to the data ("1": done); a failure whose body holds -8 sets the
 * total to -8, which the village page takes silently.
 */
public class VillageFollowModule extends EventModule {

    public void onEventBackgroundThread(final SelectionEvent2 event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ResourceUtils.context);
        }
        startExecute(event);
        mUrl = AppConfig.serverUrl + "addOrCancelUserVillage";
        Map<String, String> params = new HashMap<>();
        params.put("villageId", event.getText());
        params.put("optType", event.isSelected() ? "add" : "cancel");
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<Code>(Code.class) {
            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (!TextUtils.isEmpty(json) && json.contains("-8")) {
                    event.setTotal(-8);
                }
                finish(event);
            }

            @Override
            public void onSuccess(Code code) {
                if (code != null) {
                    event.setData(code.code);
                }
                finish(event);
            }
        }, requestQueue, null));
    }

    static class Code {
        String code;
    }
}
