/*
 * Fetches one page of a user's evaluation list from the server on a background thread and returns
 * it on the event. onEventBackgroundThread calls startExecute, builds paging parameters from the
 * TimestampedList and queues a request. The callback that answers fills event.data and
 * event.totalCount, calls callBackToMainThread and then endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.PersonalEvaluationVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import common2.DebugLog;
import app.data.model.EvaluateInfo;
import app.event.myself.TimestampedList;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public class GetPersonalEvaluationModule extends EventTask {
    /**
     * Robust hook: each method passes it to PatchProxy.proxy with its own numeric id, and when a
     * loaded patch reports isSupported the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 通过用户userId,从服务端拉取个人评价列表
     */
    public void onEventBackgroundThread(final TimestampedList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25582, new Class[]{TimestampedList.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is not free, the event is dropped: no request is sent and nothing reaches
        // the main thread.
        if (!isFree) {
            return;
        }

        startExecute(event);
        HashMap<String, String> params = new HashMap<>();

        // userid is filled from event.updatedAt and type from event.version, so callers must put
        // the user id and type in those fields.
        params.put("userid", String.valueOf(event.updatedAt));
        params.put("pagenum", String.valueOf(event.pageNo));
        params.put("pagesize", String.valueOf(event.pageSize));
        params.put("type", String.valueOf(event.version));
        DebugLog.info("BUGFIX", StringUtils2.concatThree(new StringBuilder().append(params.get("pagenum")).append(" "),
                params.get("pagesize"), " ", "getleveleveluationresults"));
        StringBuilder builder = new StringBuilder();
        // touches AppConfig so it is initialised
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The URL is the transfer base with the endpoint name appended, and the event's queue
        // serves both the request and the enqueue below.
        ZZStringRequest request = ZZStringRequest.getRequest(StringUtils2.concatTwo(builder, "https://app.market.example/api/transfer/",
                "getleveleveluationresults"), params,
                new ZZStringResponse<PersonalEvaluationVo>(PersonalEvaluationVo.class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25588, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.data = null;
                        // -2 marks a transport error and -1 a server-side failure, so callers can
                        // tell them apart although data is null in both.
                        event.totalCount = -2;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String fail) {
                        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 25587, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.data = null;
                        event.totalCount = -1;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onSuccess(PersonalEvaluationVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25586, new Class[]{PersonalEvaluationVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ArrayList<EvaluateInfo> evaluateInfoList = new ArrayList<EvaluateInfo>();
                        if (vo != null && !ListUtils.isEmpty(vo.getList())) {//已获取到数据
                            for (EvaluateInfo evaluateInfo : vo.getList()) {
                                evaluateInfoList.add(evaluateInfo);
                            }
                            // totalCount here is a flag and not a count: five items still give 1.
                            event.totalCount = 1;
                        } else {//没有数据
                            event.totalCount = 0;
                        }
                        // On success data is never null; a null response or an empty list leaves
                        // an empty list, paired with totalCount 0.
                        event.data = evaluateInfoList;
                        event.callBackToMainThread();
                        endExecute();
                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
