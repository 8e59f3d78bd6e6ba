/*
 * Native action hook stored as a dialog vo's left or right dealer; deal returns a boolean.
 */
package com.dortefen.ralsavex.function.window.dealers;

public interface AbsNativeDealer {
    boolean deal();
}
