/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.dortefen.ralsavex.vo;

public class PayAuthStateVo {
}
