/*
 * Builds the queryLiveList4Slide request on the configured live server URL, with chainable setters
 * for the liveid and limit parameters. OnRefreshLiveRoomCallback reports either one room's info or
 * a failure code with a message.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;

import com.ralsavex.module.live.config.LiveConfig2;
import base.app.live.room.logic.request.LiveRequest;
import app.util.text.StringBuilderHelper;

public class LiveRoomListRequest extends LiveRequest {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59810, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "queryLiveList4Slide");
    }

    public LiveRoomListRequest setLiveId(String liveId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{liveId}, this, changeQuickRedirect, false, 59811, new Class[]{String.class}, LiveRoomListRequest.class);
        if (result.isSupported) {
            return (LiveRoomListRequest) result.result;
        }
        // TextUtils.isEmpty rejects both null and "", which is stricter than the null-only check
        // in the item-mark request. Note that the key is the lowercase liveid.
        if (entity != null && !TextUtils.isEmpty(liveId)) {
            entity.addParam("liveid", liveId);
        }
        return this;
    }


    public LiveRoomListRequest setLimit(int limit) {
        // The int is boxed here only to fit the proxy's Object argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 59813, new Class[]{int.class}, LiveRoomListRequest.class);
        if (result.isSupported) {
            return (LiveRoomListRequest) result.result;
        }
        if (entity != null) {
            // The value is sent with no range check, including zero or negative values. For
            // example, setLimit(20) adds limit="20".
            entity.addParam("limit", String.valueOf(limit));
        }
        return this;
    }

    /**
     * Unlike ISimpleRequestCallback, onFail here also carries an integer code.
     */
    public interface OnRefreshLiveRoomCallback {

        void onSuccess(LiveInfo roomInfo);

        void onFail(int code, String errMsg);
    }
}
