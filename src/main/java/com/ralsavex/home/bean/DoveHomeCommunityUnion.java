/*
 * Carries a community block: a title, a popularity value, a link and ids, plus lists of community
 * posts and short videos. isVideoEmpty lets callers test the video list without a separate null
 * check.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class DoveHomeCommunityUnion {
    public static ChangeQuickRedirect changeQuickRedirect;

    //title
    public String title;

    //热度值
    public String popularCount;

    //跳转链接
    public String jumpUrl;

    //其他字段
    public String postId;
    public String commentCode;

    public List<HomeCommunity> commentList;
    public List<HomeShortVideo> videoList;

    public boolean isVideoEmpty() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28223, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True for a null list as well as for one with zero entries, so an absent list and an
        // empty one read the same.
        return videoList == null || videoList.size() == 0;
    }
}
