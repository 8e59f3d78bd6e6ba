/*
 * Holds the full list of recommended users and hands them out in groups of four.
 * getAvailableFollow copies the shared followType onto each item of the requested group, so each
 * item carries its button type when shown on its own.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 主分类个性化定制 - 推荐关注(集合)
 */
@Deprecated
public class MainCategoryPersonalTailorFollowsItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<MainCategoryPersonalTailorFollowItemVo> follow;
    //当前关注按钮的type
    public String followType;

    /**
     * curCntForLeastOne picks the zero-based group. With 10 items, 2 gives start 8 and end 12,
     * which is clipped to 10, so items 8 and 9 are returned. A start at or past the end gives an
     * empty list, a null or empty follow gives null, and a negative group makes get throw. The
     * returned items are the same objects as in follow, changed in place.
     */
    public List<MainCategoryPersonalTailorFollowItemVo> getAvailableFollow(int curCntForLeastOne) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{curCntForLeastOne}, this, changeQuickRedirect, false, 14211, new Class[]{int.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<MainCategoryPersonalTailorFollowItemVo>) proxyResult.result;
        }

        if (ListUtils.isEmpty(follow)) {
            return null;
        }
        int availableSize = 4; // 每组共4个
        int startIndex = availableSize * curCntForLeastOne;
        int endIndex = startIndex + availableSize;
        if (endIndex > follow.size()) {
            endIndex = follow.size();
        }
        List<MainCategoryPersonalTailorFollowItemVo> list = new ArrayList<>();
        for (; startIndex < endIndex; startIndex++) {
            MainCategoryPersonalTailorFollowItemVo followItemVo = follow.get(startIndex);
            followItemVo.followType = this.followType;
            list.add(followItemVo);
        }
        return list;
    }

}
