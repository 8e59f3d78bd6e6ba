/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.dortefen.ralsavex.view;

public class ZZDateSelectorView {
}
