/*
 * Declares an empty class that has no fields or methods.
 */
package com.dortefen.ralsavex.components;

public  class divider {
}
