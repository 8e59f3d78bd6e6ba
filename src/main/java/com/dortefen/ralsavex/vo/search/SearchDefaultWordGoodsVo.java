/*
 * Groups default-word items and creates its list only on the first addGoods call.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class SearchDefaultWordGoodsVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private List<SearchDefaultWordItemVo> goods;

    public void addGoods(@NonNull SearchDefaultWordItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 33994, new Class[]{SearchDefaultWordItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is created lazily, so getGoods returns null until an item is added, unless the
        // field was filled from outside this class.
        if (goods==null) {
            goods=new ArrayList<>();
        }
        goods.add(itemVo);
    }

    @Nullable
    public List<SearchDefaultWordItemVo> getGoods() {
        return goods;
    }

}
