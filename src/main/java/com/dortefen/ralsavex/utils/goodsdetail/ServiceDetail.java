/*
 * Declares an empty class with no fields or methods.
 */
package com.dortefen.ralsavex.utils.goodsdetail;

public class ServiceDetail {
}
