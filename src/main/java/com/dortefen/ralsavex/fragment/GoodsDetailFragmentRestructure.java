/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.dortefen.ralsavex.fragment;

public class GoodsDetailFragmentRestructure {
}
