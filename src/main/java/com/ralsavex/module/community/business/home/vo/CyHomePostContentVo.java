/*
 * Joins a post card's parts: author info, post details, interaction counts and a reported flag.
 * getMetric forwards to the post details, with a PatchProxy hook in front.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyHomePostContentVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isReported;
    private CyHomeUserInfo userInfo;
    private CyHomePostInfoVo post;
    private CyHomePostHandleVo handle;

    public CyHomePostHandleVo getHandle() {
        return handle;
    }

    /**
     * Works the same way as the live card's getMetric, but reads the metric from post instead.
     */
    public String getMetric() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53950, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null post gives "". A post whose metric is null still gives null.
        return post == null ? "" : post.getMetric();
    }

    public CyHomePostInfoVo getPost() {
        return post;
    }

    public CyHomeUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setHandle(CyHomePostHandleVo handle) {
        this.handle = handle;
    }

    public void setPost(CyHomePostInfoVo post) {
        this.post = post;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public void setUserInfo(CyHomeUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
