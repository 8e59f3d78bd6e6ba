package com.dortefen.ralsavex.vo.cate;

/**
 * Reply of the category tree request, handed whole to the category page's sections. The page
 * reads none of its fields.
 */
public class CategoryTreeVo {
}
