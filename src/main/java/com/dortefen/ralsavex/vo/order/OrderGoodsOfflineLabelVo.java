/*
 * Holds the notice shown when goods are taken down: a countdown number and a tip text, with plain
 * accessors.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 商品已下架
 */
public class OrderGoodsOfflineLabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    // "countDown": 0,
    private long countDown;
    // "tip": "默认提示商品已下架"
    private String tip;

    /**
     * Returns the long as stored; its unit is not fixed here, and an unset value reads as 0.
     */
    public long getCountDown() {
        return countDown;
    }

    public String getTip() {
        return tip;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
    
}
