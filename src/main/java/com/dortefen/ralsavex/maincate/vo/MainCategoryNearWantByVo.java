/*
 * Deprecated data holder made of three public strings: a category id, a category name and a
 * description.
 */
package com.dortefen.ralsavex.maincate.vo;

@Deprecated
public class MainCategoryNearWantByVo {
    public String cateId;
    public String cateName;
    public String wantBuyDesc;
}
