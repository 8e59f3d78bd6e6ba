/*
 * Describes a post's author: id, portrait, nickname, identity, publish time, live-stream url and
 * live status. It also carries an optional button with text, a jump url and a follow flag. All
 * stored values are strings; the button's isAddFollow boolean is computed from the flag rather
 * than stored.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyPostDetailUserVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String uid;
    private String portrait;
    private String nickname;
    private String identity;
    private String publicTime;
    private String liveUrl;
    private String liveStatus;
    /**
     * Null when unset, so check it before calling getBtn().isAddFollow().
     */
    private PostDetailBtn btn;

    /**
     * Static nested class, so a button does not need an enclosing user instance.
     */
    public static class PostDetailBtn {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String text;
        private String jumpUrl;

        private String btnFlag;         //关注状态，0表示未关注
        private boolean isAddFollow;    //是否展示加关注

        public String getBtnFlag() {
            return btnFlag;
        }

        /**
         * A patched result wins if Robust supplies one; otherwise the result is true only for
         * btnFlag "0", so "1", "" or a null flag give false.
         */
        public boolean isAddFollow() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52877, new Class[0], Boolean.TYPE);
            if(proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
            return "0".equals(getBtnFlag());
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getText() {
            return text;
        }
    }

    public PostDetailBtn getBtn() {
        return btn;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getUid() {
        return uid;
    }
}
