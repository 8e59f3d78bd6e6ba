/*
 * Holds a recommended-category area: a background image and two item lists. isDataChange compares
 * an old and a new instance and reports whether anything it checks differs, so a caller can tell
 * when the area needs refreshing. Only the background and, position by position, each itemList
 * entry's background, picture and link are compared; cateList is not looked at.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.List;

public class DoveHomeRecommendCate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String backgroundUrl;

    public List<HomeRecommendCateItemVo> cateList;

    public List<HomeRecommendCateItemVo> itemList;

    public static boolean isDataChange(DoveHomeRecommendCate oldData, DoveHomeRecommendCate newData) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{oldData, newData}, null, changeQuickRedirect, true, 28224, new Class[]{DoveHomeRecommendCate.class, DoveHomeRecommendCate.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The same reference, including both being null, counts as unchanged.
        if (oldData == newData) {
            return false;
        }
        //检查引用是否为空
        if (oldData == null || newData == null) {
            // Reached with exactly one side null, since the both-null case already returned above.
            return true;
        }
        //判断背景是否相同
        if (!StringUtils.isEqual(oldData.backgroundUrl, newData.backgroundUrl)) {
            return true;
        }
        //新旧数据都没有Item
        if (oldData.itemList == null && newData.itemList == null) {
            // With equal backgrounds and no items on either side there is nothing left to compare,
            // so the data counts as unchanged.
            return false;
        }
        //检查单个Item的背景、图片和跳转链接
        if (oldData.itemList == null || newData.itemList == null || ListUtils.getSize(oldData.itemList) != ListUtils.getSize(newData.itemList)) {
            return true;
        } else {
            // Items are compared pairwise by position, so the same items in a different order
            // count as a change; the first differing pair returns true at once.
            for (int i = 0; i < oldData.itemList.size(); i++) {
                HomeRecommendCateItemVo newItem = newData.itemList.get(i);
                HomeRecommendCateItemVo oldItem = oldData.itemList.get(i);
                boolean currentItemValueEquals;
                // Two null slots match, while a null slot against a non-null item does not.
                if (oldItem == null && newItem == null) {
                    currentItemValueEquals = true;
                } else if (oldItem != null && newItem != null) {
                    currentItemValueEquals = StringUtils.isEqual(newItem.getBackgroundUrl(), oldItem.getBackgroundUrl()) &&
                            StringUtils.isEqual(newItem.getPicUrl(), oldItem.getPicUrl()) &&
                            StringUtils.isEqual(newItem.getJumpUrl(), oldItem.getJumpUrl());
                } else {
                    currentItemValueEquals = false;
                }
                if (!currentItemValueEquals) {
                    return true;
                }
            }
            return false;
        }
    }
}
