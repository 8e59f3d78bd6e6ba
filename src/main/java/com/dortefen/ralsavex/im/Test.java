/*
 * Declares an empty public class with no fields or methods.
 */
package com.dortefen.ralsavex.im;

public class Test {
}
