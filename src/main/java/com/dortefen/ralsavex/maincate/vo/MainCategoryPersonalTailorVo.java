/*
 * Deprecated wrapper that holds only a public list of MainCategoryPersonalTailorItemVo entries.
 */
package com.dortefen.ralsavex.maincate.vo;

import java.util.List;

@Deprecated
public class MainCategoryPersonalTailorVo {
    public List<MainCategoryPersonalTailorItemVo> items;
}
