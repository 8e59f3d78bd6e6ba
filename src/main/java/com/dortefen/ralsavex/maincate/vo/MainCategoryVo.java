/*
 * A value type in this package that has no fields or methods of its own.
 */
package com.dortefen.ralsavex.maincate.vo;

public class MainCategoryVo {
}
