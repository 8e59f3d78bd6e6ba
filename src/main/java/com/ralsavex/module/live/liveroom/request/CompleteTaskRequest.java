/*
 * Marks a live-room task as completed. complete sends the live ID, task ID, role and source to the
 * completeTask endpoint. It then hands either the parsed LiveGradeInfo or a readable failure
 * message to a LiveCallback.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 完成任务请求
 *
 */
public class CompleteTaskRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "completeTask";
    }

    public CompleteTaskRequest setLiveId(String liveId) {
        if (executor != null) {
            // Camel-case liveId key, unlike the lowercase liveid used elsewhere.
            executor.putParam("liveId", liveId);
        }
        return this;
    }

    public CompleteTaskRequest setTaskId(String taskId) {
        if (executor != null) {
            executor.putParam("taskId", taskId);
        }
        return this;
    }

    public static void complete(Cancellable cancellable, String liveId, String taskId, String role, String initFrom, final LiveCallback<LiveGradeInfo> callback) {
        // Both IDs must be non-empty; otherwise no request is made and the callback is never
        // called, so callers cannot wait on it in that case.
        if (!TextUtils.isEmpty(liveId) && !TextUtils.isEmpty(taskId)) {
            RequestBuilder.getInstance().create(CompleteTaskRequest.class)
                    .setLiveId(liveId)
                    .setTaskId(taskId)
                    .setRole(role)
                    .setInitFrom(initFrom)
                    .send(cancellable, new IReqWithEntityCaller<LiveGradeInfo>() {
                        @Override
                        public void onSuccess(LiveGradeInfo respEntity, RequestTask request) {
                            // Success is routed through handleResult, which forwards the entity
                            // unchanged to the callback.
                            handleResult(respEntity, request);
                        }

                        protected void handleResult(LiveGradeInfo respEntity, RequestTask request) {
                            if (callback != null) {
                                callback.onSuccess(respEntity);
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask request) {
                            // A blank server message is replaced by the generic service-error
                            // text, so onFail always receives a non-empty string.
                            String msg = error.respMsg;
                            if (callback != null) {
                                callback.onFail(TextUtils.isEmpty(msg) ? "服务异常" : msg);
                            }
                        }

                        @Override
                        public void onError(ReqError error, RequestTask request) {
                            if (callback != null) {
                                // Network errors use a fixed message, so only the text tells them
                                // apart from server failures.
                                callback.onFail("网络异常");
                            }
                        }
                    });
        }
    }
}
