/*
 * Deletes a saved draft on the server for an EvaluationDraft event, sending the draft id from
 * content and, when present, an info id from tags. On success with a non-empty delMsg, it stores
 * that message in the event's images field and posts a TextTagVo of type 6 and a FlagVo to other
 * listeners. Otherwise images is set to null. Every path calls back to the main thread and ends
 * the task.
 */
package com.dortefen.ralsavex.module.myself;

import androidx.annotation.Keep;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event.myself.EvaluationDraft;
import app.event.FlagVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import common.TextTagVo;
import app.event2.EventProxy;

import java.util.HashMap;
import java.util.Map;

public class DraftDeleteModule extends EventTask {

	public void onEventBackgroundThread(final EvaluationDraft evaluationDraft) {

		// Ignores the event while an earlier run has not yet reached endExecute.
		if(!isFree){
			return;
		}

		startExecute(evaluationDraft);

		RequestQueue requestQueue = evaluationDraft.getRequestQueue() ;
		// Falls back to a new queue built from the application context when the event carries
		// none, so the local queue used for add is never null.
		if(requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}

		Map<String, String> postMap = new HashMap<String, String>();
		postMap.put("draftid", evaluationDraft.content);

		// infoid is sent only when tags is not blank.
		if(!TextSpanUtils.isBlank(evaluationDraft.tags)){
            postMap.put("infoid", evaluationDraft.tags);
        }
		ZZStringRequest request =  ZZStringRequest.getRequest(
				"https://app.market.example/transfer/" + "deldraft",
				postMap,
				new ZZStringResponse<DraftDeleteRsp>(DraftDeleteRsp.class) {


					@Override
					public void onError(VolleyError error) {
						// Error and fail both take the message from getErrMsg() and leave images
						// unchanged.
						evaluationDraft.setErrMsg(getErrMsg());
						evaluationDraft.callBackToMainThread();
						endExecute();
					}


					public void onFail(String errMsg)
					{
						evaluationDraft.setErrMsg(getErrMsg());
						evaluationDraft.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onSuccess(DraftDeleteRsp responseObj) {
						// A null reply or an empty delMsg counts as no message and sets images to
						// null.
						if(responseObj != null && !TextSpanUtils.isNullOrEmptyString(responseObj.delMsg)){
							evaluationDraft.images = responseObj.delMsg;

							TextTagVo textTagVo = new TextTagVo();
							textTagVo.type = 6;
							EventProxy.postEvent(textTagVo);
							EventProxy.postEvent(new FlagVo());
						} else {
							evaluationDraft.images = null;
						}
						evaluationDraft.callBackToMainThread();
						endExecute();
					}
				},
				evaluationDraft.getRequestQueue(),
				null);
		requestQueue.add(request);			

	}

    public class DraftDeleteRsp {
        /**
         * This is the only field read from the reply; the annotation keeps it from being removed
         * by code shrinking, so parsing can still fill it.
         */
        @Keep
        private String delMsg;
    }


}
