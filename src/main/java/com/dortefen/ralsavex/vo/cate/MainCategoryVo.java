/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.dortefen.ralsavex.vo.cate;

public class MainCategoryVo{
}
