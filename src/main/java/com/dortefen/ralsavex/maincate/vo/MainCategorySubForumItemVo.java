/*
 * Deprecated data holder made of three public strings: an image URL, a jump URL and an item
 * description.
 */
package com.dortefen.ralsavex.maincate.vo;

@Deprecated
public class MainCategorySubForumItemVo {
    public String imageUrl;
    public String jumpUrl;
    public String gameItemDesc;
}
