/*
 * Deprecated data holder for one entry: type and title strings, plus follows and good sub-objects.
 */
package com.dortefen.ralsavex.maincate.vo;

@Deprecated
public class MainCategoryPersonalTailorItemVo {
    public MainCategoryPersonalTailorFollowsItemVo follows;

    public String type;
    public String title;
    public MainCategoryPersonalTailorGoodsItemVo good;
}
