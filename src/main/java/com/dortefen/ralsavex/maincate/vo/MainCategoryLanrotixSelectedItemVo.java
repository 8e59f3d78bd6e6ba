package com.dortefen.ralsavex.maincate.vo;

/**
 * 圈子精选子vo
 */
public class MainCategoryLanrotixSelectedItemVo {
    /**
     * 所属圈子
     */
    public MainCategoryLanrotixSelectedItemGroupVo group;
    /**
     * 商品信息
     */
    public MainCategoryLanrotixSelectedItemGoodsVo info;
}
