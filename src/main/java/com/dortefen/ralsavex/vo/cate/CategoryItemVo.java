package com.dortefen.ralsavex.vo.cate;

/**
 * One item of the main category tree, as handed to a tree section's grid toggle. The category page
 * reads no field of it directly.
 */
public class CategoryItemVo {
}
