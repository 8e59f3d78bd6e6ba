/*
 * Builds and sends the live-room heartbeat call, whose path is the operation base URL plus
 * liveUserHeartBeat. The static sendHeartBeat creates the request through RequestBuilder, adds
 * liveId and the referer from LiveUiUtils, and sends it under the given Cancellable. All callbacks
 * are empty, so success, failure and error never reach the caller.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.ui.LiveUiUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 心跳请求
 */
public class UserHeartBeatRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.operationUrl + "liveUserHeartBeat";
    }

    /**
     * Adds liveId as a request parameter; when executor is null the value is not added, but the
     * same instance is still returned so the chain continues.
     */
    public UserHeartBeatRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.addParam("liveId", liveId);
        }
        return this;
    }

    /**
     * The viewer's role in the room, sent as "referer"; dropped like liveId when executor is null.
     */
    public UserHeartBeatRequest setReferer(String referer) {
        if (executor != null) {
            executor.addParam("referer", referer);
        }
        return this;
    }

    public static void sendHeartBeat(Cancellable tag, String liveId) {
        // TextUtils.isEmpty is true for both null and "", so in either case no request is created
        // or sent.
        if (!TextUtils.isEmpty(liveId)) {
            RequestBuilder.getInstance().create(UserHeartBeatRequest.class).setLiveId(liveId)
                    .setReferer(LiveUiUtils.getReferer())
                    .send(tag, new IReqWithEntityCaller<Void>() {
                        @Override
                        public void onSuccess(Void entity, RequestTask request) {
                            handleSuccess(entity, request);
                        }

                        public void handleSuccess(Void entity, RequestTask request) {

                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask request) {

                        }

                        @Override
                        public void onError(ReqError error, RequestTask request) {

                        }
                    });
        }
    }


}
