/*
 * Builds the live-share request for a room and exposes its reply as a LiveShareInfo. Callers chain
 * setRoomId, setTimestamp and setTimeKey, each adding one parameter to the base request's entity,
 * and the base class sends the request to the address from url(). As in the other request classes,
 * every method first defers to PatchProxy and runs its own body only when no patch is supported.
 */
package com.ralsavex.module.live.game.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.netcontroller.interfaces.BaseRequest;
import com.ralsavex.util.util.AppUtils;

public class ZZLiveShareRequest extends BaseRequest<ZZLiveShareRequest.LiveShareInfo>{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43397, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return LiveConfig2.serverUrl+"zzliveshare";
    }

    public ZZLiveShareRequest setRoomId(String roomId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 43398, new Class[]{String.class}, ZZLiveShareRequest.class);
        if (proxyResult.isSupported) {
            return (ZZLiveShareRequest) proxyResult.result;
        }
        // A missing entity makes every setter a no-op that still returns this for chaining.
        if (entity == null) {
            return this;
        }
        entity.addParam("roomid",roomId);
        return this;
    }

    public ZZLiveShareRequest setTimestamp(String timestamp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{timestamp}, this, changeQuickRedirect, false, 43399, new Class[]{String.class}, ZZLiveShareRequest.class);
        if (proxyResult.isSupported) {
            return (ZZLiveShareRequest) proxyResult.result;
        }
        // Unlike setRoomId, this setter skips values that stringUtil reports as empty, so the
        // parameter is left out rather than sent empty. setTimeKey follows the same rule.
        if (entity == null || AppUtils.stringUtil().isEmpty(timestamp,true)) {
            return this;
        }
        entity.addParam("timestamp",timestamp);
        return this;
    }

    public ZZLiveShareRequest setTimeKey(String timeKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{timeKey}, this, changeQuickRedirect, false, 43400, new Class[]{String.class}, ZZLiveShareRequest.class);
        if (proxyResult.isSupported) {
            return (ZZLiveShareRequest) proxyResult.result;
        }
        if (entity == null || AppUtils.stringUtil().isEmpty(timeKey,true)) {
            return this;
        }
        entity.addParam("timekey",timeKey);
        return this;
    }

    public static class LiveShareInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Keep
        private String shareDesc;
        @Keep
        private String shareNum;

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareNum() {
            return shareNum;
        }
    }
}
