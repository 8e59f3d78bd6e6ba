/*
 * Declares an empty type with no fields or methods.
 */
package com.dortefen.ralsavex.vo;

public class ResetDiscountTipVo {
}
