/*
 * Describes one recommended user to follow through plain public fields. followType is transient,
 * so default Java serialization skips it; the collection's getAvailableFollow stamps it onto each
 * item it returns.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 描述: 主分类个性化定制 - 推荐关注
 */
@Deprecated
public class MainCategoryPersonalTailorFollowItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //用户的sfId
    public String sfId;
    //标记用户是否已经关注0未关注，1已关注
    public String isFollow;
    //跳转的专属页面
    public String jumpUrl;
    //用户头像
    public String picUrl;
    //用户昵称
    public String title;
    //用户简介
    public String tips;
    //关注按钮的type
    public transient String followType;

    /**
     * Only the exact string "1" counts as followed; "0", null or any other text gives false.
     */
    public boolean isFollowed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14210, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        return "1".equals(isFollow);
    }
}
