/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dortefen.ralsavex.dao;

public class DaoCacheStrategy {
}
