/*
 * Requests the live chat's initial room info for one room, and stamps the requested room id onto
 * the returned RoomInfo before handing it to the caller. setRoomId must be called before
 * sendTyped, since the wrapper reads the stored roomId when the response arrives.
 */
package com.ralsavex.module.live.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class LiveChatInitRequest extends TypedSender<RoomInfo> {

    private String roomId;

    @Override
    public String getApiPath() {
        return LiveConfig2.serverUrl + "getlivechatinitinfo";
    }

    /**
     * Stores the id and adds the roomid parameter only when an executor exists; otherwise the call
     * does nothing but still returns this for chaining.
     */
    public LiveChatInitRequest setRoomId(String roomId){
        if(executor != null){
            this.roomId = roomId;
            executor.addParam("roomid",roomId);
        }
        return this;
    }

    @Override
    public void sendTyped(Cancellable cancellable, final IReqWithEntityCaller<RoomInfo> caller) {
        super.sendTyped(cancellable, new IReqWithEntityCaller<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo result, RequestTask request2) {
                // A null result or a null caller drops the success silently, so the caller gets
                // neither onSuccess nor onFail.
                if(caller != null && result != null){
                    result.setRoomID(roomId);
                    caller.onSuccess(result,request2);
                }
            }

            @Override
            public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                if(caller != null){
                    caller.onFail(requestFailure,request2);
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask request2) {
                if(caller != null){
                    caller.onError(reqError,request2);
                }
            }
        });
    }
}
