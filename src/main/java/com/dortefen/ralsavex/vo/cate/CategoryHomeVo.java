package com.dortefen.ralsavex.vo.cate;

/**
 * Home data of the category page, handed whole to its sections; an empty one clears a section.
 * The page reads none of its fields.
 */
public class CategoryHomeVo {
}
