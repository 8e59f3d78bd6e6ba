package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.PersonalEvaluationListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the evaluations a user received, of the filter type the event carries in its page
 * field (getleveleveluationresults, the request GetPersonalEvaluationModule sends on the other event
 * system): result code 1 with the rows, 0 for an empty page, -1 for a server failure and -2 for a
 * network error, with the server's message.
 */
public class PersonalEvaluationListModule extends EventModule {

    public void onEventBackgroundThread(final PersonalEvaluationListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(event.getEvaluatorId()));
        params.put("pagenum", String.valueOf(event.getPageNum()));
        params.put("pagesize", String.valueOf(event.getPageSize()));
        params.put("type", String.valueOf(event.getPage()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getleveleveluationresults", params, new ZZStringResponse<EvaluationPage>(EvaluationPage.class) {
            @Override
            public void onSuccess(EvaluationPage vo) {
                List<PersonalEvaluationListItemVo> rows = vo == null || vo.list == null ? new ArrayList<PersonalEvaluationListItemVo>() : vo.list;
                event.setData(rows);
                event.setResultCode(rows.isEmpty() ? 0 : 1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                event.setResultCode(-2);
                finish(event);
            }
        }, requestQueue, null));
    }

    /** One page of the answer: its evaluation rows. */
    public static class EvaluationPage {
        public List<PersonalEvaluationListItemVo> list;
    }
}
