/*
 * Sends the ids of an IdListModel event to the batchdelloveinfos endpoint as one comma-joined
 * "infos" parameter, working on a background thread. The event is marked started with startExecute
 * before the request is queued. Each of the three response callbacks writes an error code and
 * message onto the event and then calls finish. On success a LoveInfosDeletedEvent is also posted
 * through EventProxy. The request goes on the event's own queue, or on a new one built from the
 * app context when the event has none.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;

import app.event.IdListModel;
import app.base.core.event.love.LoveInfosDeletedEvent;
import app.event2.EventProxy;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * 批量删除我想要
 *
 */
public class BatchDelLoveInfosModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String logTag=BatchDelLoveInfosModule.class.getSimpleName();


    public void onEventBackgroundThread(IdListModel event){
        // When the task is busy the event is dropped here, before startExecute, so this method
        // never calls finish for it.
        if(!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if(requestQueue == null) {
            // A queue built here is used only for this request.
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "batchdelloveinfos");
        List<Long> ids =  event.ids;
        // Joins ids with commas and no trailing comma, e.g. [3, 7, 9] gives "3,7,9". A null or
        // empty list gives an empty "infos" value, and the request is still sent.
        StringBuilder idSb = new StringBuilder();
        if (ids != null && ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                idSb.append(ids.get(i));
                if (i != ids.size() - 1) {
                    idSb.append(",");
                }
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("infos", idSb.toString());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<BatchDelLoveInfoVo>(BatchDelLoveInfoVo.class) {
            @Override
            public void onError(VolleyError error) {
                DebugLog.info(logTag,
                        StringUtils2.newBuilder("批量删除 我想要的返回失败，服务器异常！").append(error.getMessage()).toString());
                // -2 is the code used for a transport-level failure; the Volley message is only
                // logged.
                event.setErrCode(-2);
                event.setErrMsg("网络错误");
                BatchDelLoveInfosModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                DebugLog.info(logTag, StringUtils2.concatTwo("批量删除 我想要的返回，但数据异常！ ", errMsg));
                // Code and message come from the response object's getCode and getErrMsg; the
                // errMsg argument is only logged.
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                BatchDelLoveInfosModule.this.finish(event);
            }

            @Override
            public void onSuccess(BatchDelLoveInfoVo vo) {
                DebugLog.info(logTag, "批量删除 我想要的 成功！");
                // A null vo leaves the event's code and message unchanged, yet the deleted event
                // is still posted and the task still finishes.
                if (vo != null) {
                    event.setErrCode(getCode());
                    event.setErrMsg("批量删除成功");
                }
                LoveInfosDeletedEvent deletedEvent = new LoveInfosDeletedEvent();
                ListUtils.getSize(event.ids);
                // Posted after every successful response, before finish, and with no fields set on
                // it here.
                EventProxy.postEvent(deletedEvent);
                BatchDelLoveInfosModule.this.finish(event);
            }
        }, requestQueue, null));
    }
    public class BatchDelLoveInfoVo{
        private BatchDelLoveInfoVo() {}
    }
}
