/*
 * Deprecated plain data holder with public fields: a MainCategoryNearWantByVo, a noInfoDesc string
 * and a list of info items.
 */
package com.dortefen.ralsavex.maincate.vo;

import java.util.List;

@Deprecated
public class MainCategoryNearGoodsVo {
    public MainCategoryNearWantByVo wantBuyObj;
    public String noInfoDesc;
    public List<MainCategoryNearGoodsInfoVo> infos;
}
