/*
 * Holds one page of praise entries. The praises list and hasMore flag arrive through setters,
 * canLoadMore turns the string flag into a boolean, and the two tip getters read the nested
 * InteractPriseTipVo, returning an empty string when no tip was set.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.PraisesItemVo;

import app.util.core.UtilExport;
import java.util.List;

/**
 * 获取可展现的点赞信息
 *
 */
@Keep
public class GetPraiseListVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 点赞列表信息
     */
    private List<PraisesItemVo> praises;
    /**
     * 是否还有更多点赞信息，1是
     */
    private String hasMore;
    /**
     * 点赞提示
     */
    private InteractPriseTipVo interactPriseTip;

    public List<PraisesItemVo> getPraises() {
        return praises;
    }

    public void setPraises(List<PraisesItemVo> praises) {
        this.praises = praises;
    }

    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    public boolean canLoadMore() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62643, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" allows loading more; null, empty, "0" or "true" all give
        // false.
        return !UtilExport.string().isNullOrEmpty(hasMore, false) && "1".equals(hasMore);
    }

    public String getInteractPriceTipText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62641, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns "" only when the tip object is missing; a tip with no title still yields null.
        return interactPriseTip == null ? "" : interactPriseTip.getTitle();
    }

    public String getInteractPriceTipUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62642, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same fallback as the tip text: "" without a tip object, otherwise the stored link, which
        // may be null.
        return interactPriseTip == null ? "" : interactPriseTip.getJumpUrl();
    }
}
