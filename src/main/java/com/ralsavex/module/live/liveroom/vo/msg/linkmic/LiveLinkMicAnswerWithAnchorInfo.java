/*
 * Holds what the anchor receives when a mic link is answered: the link id and type, the anchor's
 * own pull URL, a feedback URL, and the linked user's and anchor's pictures and nickname. isValid
 * checks only the three strings the link needs, and toString prints those same three.
 */
package com.ralsavex.module.live.liveroom.vo.msg.linkmic;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveLinkMicAnswerWithAnchorInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String linkRemoteId;
    public int linkType;
    /**
     * 主播自己拉流地址
     */
    public String liveUrl;

    /**
     * 反馈地址
     */
    public String feedbackUrl;

    /**
     * 连接的用户头像
     */
    public String userPic;

    /**
     * 连接的用户昵称
     */
    public String userNickName;

    /**
     * 主播图片
     */
    public String anchorPic;


    public boolean isValid() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60874, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // If any of linkRemoteId, liveUrl or feedbackUrl is null or "", the result is invalid.
        // linkType, userPic, userNickName and anchorPic are not checked, so they may be missing in
        // a message that still counts as valid.
        return !TextUtils.isEmpty(linkRemoteId)
                && !TextUtils.isEmpty(liveUrl) && !TextUtils.isEmpty(feedbackUrl);
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60875, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        final StringBuilder sb = new StringBuilder("{");
        sb.append("liveUrl=").append(liveUrl);
        sb.append(",linkRemoteId=").append(linkRemoteId);
        sb.append(",feedbackUrl=").append(feedbackUrl);
        sb.append('}');
        return sb.toString();
    }
}
