/*
 * The scroll directions AutoScrollTextView can use: down, up, or both.
 */
package com.dortefen.ralsavex.view;

public enum AutoScrollTextView$Mode {
    DOWN,
    UP,
    DOWN_AND_UP
}
