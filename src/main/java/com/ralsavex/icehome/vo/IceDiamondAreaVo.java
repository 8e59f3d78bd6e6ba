/*
 * Holds the two rows of diamond-area entries as separate IceDiamondItemVo lists; the getters
 * return the stored lists, not copies, and either may be null.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 金刚区域
 */
public class IceDiamondAreaVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 第一排金刚入口
     */
    private List<IceDiamondItemVo> itemListRow1;
    /**
     * 第二排金刚入口
     */
    private List<IceDiamondItemVo> itemListRow2;

    public List<IceDiamondItemVo> getItemListRow1() {
        return itemListRow1;
    }

    public List<IceDiamondItemVo> getItemListRow2() {
        return itemListRow2;
    }
}
