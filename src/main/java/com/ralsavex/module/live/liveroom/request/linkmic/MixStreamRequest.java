/*
 * Request that asks the server to mix streams for a link-mic session, at the video base URL plus
 * mixStream. The static sendMixStream builds it through RequestBuilder, sets linkremoteid and
 * sends it under the given Cancellable. Every callback is empty, so the caller learns nothing of
 * success, failure or error.
 */
package com.ralsavex.module.live.liveroom.request.linkmic;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.request.BaseLiveRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 混流请求
 */
public class MixStreamRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.videoUrl + "mixStream";
    }

    /**
     * When executor is null the id is not added and the same instance is returned.
     */
    public MixStreamRequest setLinkRemoteId(String linkRemoteId) {
        if (executor != null) {
            executor.addParam("linkremoteid", linkRemoteId);
        }
        return this;
    }

    /**
     * Sends whatever linkRemoteId it is given, null or empty included, with no check before
     * building the request.
     */
    public static void sendMixStream(Cancellable cancellable, String linkRemoteId) {
        RequestBuilder.getInstance().create(MixStreamRequest.class).setLinkRemoteId(linkRemoteId)
                .send(cancellable, new IReqWithEntityCaller<Object>() {
                    @Override
                    public void onSuccess(Object entity, RequestTask request) {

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
