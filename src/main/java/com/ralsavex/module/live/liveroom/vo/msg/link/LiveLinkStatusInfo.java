/*
 * Holds a live-room link status message: a raw status code, link and user ids, tip text, a success
 * payload carrying a close dialog and a user name, and icon URLs. getSimpleCode reduces the raw
 * status to its hundreds group through LinkMicStatusInfo, so callers can compare the result with
 * the code_ constants defined there.
 */
package com.ralsavex.module.live.liveroom.vo.msg.link;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicStatusInfo;

@Keep
public class LiveLinkStatusInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int status;
    public String linkRemoteId;
    public String timestamp;
    public Success success;

    public String anchorUid;
    public String applyUid;
    public String applyUserName;
    public String tipMsg;
    public int linkType;
    public Icon icon;


    /**
     * The raw status is divided by 100; for example, status 302 gives 3, which is code_success.
     */
    public int getSimpleCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60869, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return LinkMicStatusInfo.getSimpleCode(status);
    }

    @Keep
    public static class Success {
        public LiveDialogInfo closePop;
        public String applyUserName;
    }

    @Keep
    public static class Icon {
        public String userPic;
        public String url;
    }

}
