/*
 * Deprecated data holder with a title and "check more" text and URL strings, plus a list of
 * MainCategorySubForumItemVo entries.
 */
package com.dortefen.ralsavex.maincate.vo;

import java.util.List;

@Deprecated
public class MainCategorySubForumVo {
    public String checkMoreText;
    public String checkMoreUrl;
    public String titleDesc;

    public List<MainCategorySubForumItemVo> gameItemList;
}
