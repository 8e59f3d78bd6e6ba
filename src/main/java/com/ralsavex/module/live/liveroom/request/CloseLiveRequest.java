/*
 * Fire-and-forget close of a live room. closeLive builds a CloseLiveRequest with live ID, role and
 * source, and sends it with handlers that ignore every result.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 关闭直播
 *
 */
public class CloseLiveRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.url + "closeLive";
    }

    public CloseLiveRequest setLiveId(String liveId) {
        if (executor != null) {
            // A null ID is sent as an empty string instead of being left out.
            executor.putParam("liveid", liveId == null ? "" : liveId);
        }
        return this;
    }

    /**
     * 关闭直播
     *
     * @param liveId         直播间ID
     * @param role           角色
     * @param current_source 来源
     */
    public static void closeLive(String liveId, String role, String current_source) {
        // An empty or null liveId means nothing is sent at all.
        if (!TextUtils.isEmpty(liveId)) {
            // A null role or current_source is left out by the base setters. null is passed as the
            // cancellable, and the empty handlers mean the caller never learns whether the close
            // succeeded.
            RequestBuilder.getInstance().create(CloseLiveRequest.class)
                    .setLiveId(liveId)
                    .setRole(role)
                    .setInitFrom(current_source)
                    .send(null, new IReqWithEntityCaller<Object>() {
                        @Override
                        public void onSuccess(Object respEntity, RequestTask request) {

                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask request) {

                        }

                        @Override
                        public void onError(ReqError error, RequestTask request) {

                        }
                    });
        }
    }
}
