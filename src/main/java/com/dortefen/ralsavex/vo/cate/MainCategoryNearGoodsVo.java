/*
 * Nearby goods: an item list, text for when there are none, and a want-to-buy entry.
 */
package com.dortefen.ralsavex.vo.cate;

import java.util.List;

public class MainCategoryNearGoodsVo {

    public List<MainCategoryNearGoodsInfoVo> infos;
    public String noInfoDesc;
    public MainCategoryNearWantByVo wantBuyObj;

}
