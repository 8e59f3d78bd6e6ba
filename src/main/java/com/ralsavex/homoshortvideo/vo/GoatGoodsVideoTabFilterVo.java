/*
 * Pairs the sort-policy filter group with the quick-filter group for one tab.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

@Keep
public class GoatGoodsVideoTabFilterVo {
    public GoatGoodsVideoFilterVo sortPolicy;
    public GoatGoodsVideoFilterVo fastFiltrate;
}
