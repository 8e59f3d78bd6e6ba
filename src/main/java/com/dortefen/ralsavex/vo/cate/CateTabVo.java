package com.dortefen.ralsavex.vo.cate;

/**
 * One tab entry of the category banner list (MainCategoryBannerVo.catetab). No caller reads its
 * fields yet.
 */
public class CateTabVo {
}
