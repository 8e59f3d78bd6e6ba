/*
 * Wraps one YoupinInspectedGoodsVo in the public field productInfo and a tips string; both have
 * getters and no setters.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

public class YoupinInspectedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    public YoupinInspectedGoodsVo productInfo;
    @Keep
    private String tips;

    public YoupinInspectedGoodsVo getProductInfo() {
        return this.productInfo;
    }

    public String getTips() {
        return this.tips;
    }
}
