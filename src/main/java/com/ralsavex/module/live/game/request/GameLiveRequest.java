/*
 * Builds a request for the game live endpoint and delivers the reply to the caller as a
 * GameLiveInfo. A caller sets the room id with setRoomId and then calls sendWithType. The base
 * class sends the request to the address from url(), and a wrapping callback checks each outcome
 * before passing it on. Every method first asks PatchProxy whether a patch replaces it and returns
 * the patched result when isSupported is true, so the body below runs only when no patch applies.
 */
package com.ralsavex.module.live.game.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseRequest;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestNode;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * The type parameter is GameLiveInfo, so success callbacks for this request receive a
 * GameLiveInfo.
 */
public class GameLiveRequest extends BaseRequest<GameLiveRequest.GameLiveInfo> {
    /**
     * A static hook passed to every PatchProxy.proxy call in this class and shared by all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43384, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The endpoint name is appended directly to LiveConfig2.serverUrl, with no separator added
        // here.
        return LiveConfig2.serverUrl+"getgameliveinfo";
    }

    public GameLiveRequest setRoomId(String roomId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 43385, new Class[]{String.class}, GameLiveRequest.class);
        if (proxyResult.isSupported) {
            return (GameLiveRequest) proxyResult.result;
        }
        // Without an entity there is nowhere to store the parameter. The call then does nothing
        // but still returns this, so call chains keep working, and the room id is not sent.
        if (entity == null) {
            return this;
        }
        // The room id goes to addParam unchecked, so a null or empty value is passed as given.
        entity.addParam("roomid",roomId);
        return this;
    }

    @Override
    public void sendWithType(RequestNode typeCallback, final IReqWithEntityCaller<GameLiveInfo> callBack) {
        if (PatchProxy.proxy(new Object[]{typeCallback, callBack}, this, changeQuickRedirect, false, 43386, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's callback is wrapped rather than passed through, so each outcome can be
        // checked before it is forwarded. callBack is final so that the anonymous class can read
        // it.
        super.sendWithType(typeCallback, new IReqWithEntityCaller<GameLiveInfo>() {
            @Override
            public void onSuccess(GameLiveInfo gameLiveInfo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{gameLiveInfo, requestInfo}, this, changeQuickRedirect, false, 43390, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success goes through handleSuccess so that the null checks sit in one place.
                handleSuccess(gameLiveInfo, requestInfo);
            }

            public void handleSuccess(GameLiveInfo gameLiveInfo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{gameLiveInfo, requestInfo}, this, changeQuickRedirect, false, 43387, new Class[]{GameLiveInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body is dropped here, and the caller then gets neither onSuccess nor
                // onFail for this request. Code waiting on a reply cannot count on one arriving.
                if (callBack != null && gameLiveInfo != null) {
                    callBack.onSuccess(gameLiveInfo, requestInfo);
                }
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 43388, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures and errors are forwarded unchanged whenever a callback was given.
                if (callBack != null) {
                    callBack.onFail(reqFailure, requestInfo);
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 43389, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callBack != null) {
                    callBack.onError(reqError, requestInfo);
                }
            }
        });
    }


    @Keep
    public static class GameLiveInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uid;
        private String userSig;
        private String appId;
        private String roomId;
        private String liveTitle;
        private String streamUrl;
        private List<String> hotWords;
        /**
         * Only isOfficialUser interprets this value, and it compares it as a string.
         */
        private String userType;

        public String getUid() {
            return uid;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getAppId() {
            return appId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getStreamUrl() {
            return streamUrl;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public List<String> getHotWords() {
            return hotWords;
        }

        public void setHotWords(List<String> hotWords) {
            this.hotWords = hotWords;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public boolean isOfficialUser(){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43391, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // The literal's equals is used so that a null userType gives false instead of
            // throwing. "1" gives true, while "0", "" or null give false.
            return "1".equals(userType);
        }
    }
}
