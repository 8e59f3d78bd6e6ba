package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.DraftDeleteEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes a draft of the draft box (deldraft, the request DraftDeleteModule sends on the other event
 * system): the answer's delete message on success, the server's message on a failure.
 */
public class DeleteDraftModule extends BaseModule {

    public void onEventBackgroundThread(final DraftDeleteEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("draftid", event.getDraftid());
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "deldraft", params, new ZZStringResponse<DeleteAnswer>(DeleteAnswer.class) {
            @Override
            public void onSuccess(DeleteAnswer vo) {
                if (vo != null) {
                    event.setDelMsg(vo.delMsg);
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }

    /** The delete answer: its message is shown as the success text. */
    public static class DeleteAnswer {
        public String delMsg;
    }
}
