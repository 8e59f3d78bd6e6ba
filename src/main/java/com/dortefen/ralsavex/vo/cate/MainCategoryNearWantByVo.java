/*
 * Category id, name and description text for a want-to-buy entry.
 */
package com.dortefen.ralsavex.vo.cate;

public class MainCategoryNearWantByVo {

    public String cateId;
    public String cateName;
    public String wantBuyDesc;
}
