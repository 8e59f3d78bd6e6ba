/*
 * Wraps a page of favorited items, held as GetMyWantBuyModule.TempVo entries, together with the
 * entry for expired goods.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.module.myself.GetMyWantBuyModule;

import java.util.List;

public class GetFavoritesGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExpiredGoodsEntryVo expiredGoodsEntry;
    // 收藏的列表
    private List<GetMyWantBuyModule.TempVo> infoList;

    public ExpiredGoodsEntryVo getExpiredGoodsEntry() {
        return expiredGoodsEntry;
    }

    /**
     * Returns the stored list itself, which may be null when none was set.
     */
    public List<GetMyWantBuyModule.TempVo> getInfoList() {
        return infoList;
    }

    public void setExpiredGoodsEntry(ExpiredGoodsEntryVo expiredGoodsEntry) {
        this.expiredGoodsEntry = expiredGoodsEntry;
    }

    public void setInfoList(List<GetMyWantBuyModule.TempVo> infoList) {
        this.infoList = infoList;
    }
}
