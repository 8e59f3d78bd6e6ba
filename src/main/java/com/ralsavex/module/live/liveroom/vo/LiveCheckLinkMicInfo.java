/*
 * Carries the server's answer on whether remote link-mic is allowed, together with a message, and
 * turns the string flag into a boolean.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveCheckLinkMicInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String canLinkRemote;
    public String linkRemoteMsg;

    public boolean isCanLinkRemote() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60729, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" means allowed; null, "0" or any other value gives false.
        return "1".equals(canLinkRemote);
    }
}
