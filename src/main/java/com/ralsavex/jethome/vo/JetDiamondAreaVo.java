/*
 * Groups diamond area entries into a first row, a second row and a second page, each a list of
 * JetDiamondItemVo that is returned as held and is null unless set.
 */
package com.ralsavex.jethome.vo;

import java.util.List;

public class JetDiamondAreaVo {
    /** 第一行数据 */
    private List<JetDiamondItemVo> itemListRow1;
    /** 第二行数据 */
    private List<JetDiamondItemVo> itemListRow2;
    /** 第二页数据 */
    private List<JetDiamondItemVo> itemListPage2;

    public List<JetDiamondItemVo> getItemListRow1() {
        return itemListRow1;
    }

    public List<JetDiamondItemVo> getItemListRow2() {
        return itemListRow2;
    }

    public List<JetDiamondItemVo> getItemListPage2() {
        return itemListPage2;
    }
}
