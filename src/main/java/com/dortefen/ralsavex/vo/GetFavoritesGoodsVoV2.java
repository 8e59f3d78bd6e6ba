/*
 * Same pairing of expired-goods entry and favorites list as GetFavoritesGoodsVo, but items are
 * FavoritesGoodsVo and there are no setters.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class GetFavoritesGoodsVoV2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExpiredGoodsEntryVo expiredGoodsEntry;
    private List<FavoritesGoodsVo> infoList;

    public ExpiredGoodsEntryVo getExpiredGoodsEntry() {
        return expiredGoodsEntry;
    }

    public List<FavoritesGoodsVo> getInfoList() {
        return infoList;
    }
}
