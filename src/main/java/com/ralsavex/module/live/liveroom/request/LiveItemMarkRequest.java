/*
 * Builds a liveItemMark request: url appends that name to the configured live server URL. addType
 * and addLiveId put parameters onto the inherited request entity and return this, so calls can be
 * chained.
 */
package com.ralsavex.module.live.liveroom.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.ralsavex.module.live.config.LiveConfig2;
import app.net.callback2.RequestDefiner;
import app.util.text.StringBuilderHelper;

@Keep
public class LiveItemMarkRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // If Robust supplies a replacement implementation for this method, its result is returned
        // instead of the URL built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59777, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "liveItemMark");
    }

    public LiveItemMarkRequest addType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 59778, new Class[]{String.class}, LiveItemMarkRequest.class);
        if (result.isSupported) {
            return (LiveItemMarkRequest) result.result;
        } else {
            // Skips silently when the entity is not set or the value is null, so a chain never
            // fails here. An empty string is still added as a parameter.
            if (entity != null && type != null) {
                entity.addParam("type", type);
            }
            return this;
        }
    }

    /**
     * 直播ID
     */
    public LiveItemMarkRequest addLiveId(String liveId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{liveId}, this, changeQuickRedirect, false, 59779, new Class[]{String.class}, LiveItemMarkRequest.class);
        if (result.isSupported) {
            return (LiveItemMarkRequest) result.result;
        } else {
            // Same guard as addType: a null liveId or a missing entity leaves the request
            // unchanged.
            if (entity != null && liveId != null) {
                entity.addParam("liveId", liveId);
            }
            return this;
        }
    }
}
