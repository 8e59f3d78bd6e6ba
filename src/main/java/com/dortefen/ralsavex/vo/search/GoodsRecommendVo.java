/*
 * Groups recommended goods under a title. getGoodsRecommend returns the stored list itself and
 * returns null when no list was set.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class GoodsRecommendVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<GoodsRecommendItemVo> goodsRecommend;

    private String title;

    public List<GoodsRecommendItemVo> getGoodsRecommend() {
        return goodsRecommend;
    }

    public String getTitle() {
        return title;
    }

}
