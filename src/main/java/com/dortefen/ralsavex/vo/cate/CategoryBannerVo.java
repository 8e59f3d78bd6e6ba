package com.dortefen.ralsavex.vo.cate;

/**
 * Reply of the main category banner request. The category page passes it on as the payload of the
 * banner section (type 9) without reading its fields.
 */
public class CategoryBannerVo {
}
