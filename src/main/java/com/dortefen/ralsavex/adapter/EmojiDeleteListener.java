/*
 * Callback run when an image cell of the emoji adapter is tapped.
 */
package com.dortefen.ralsavex.adapter;

public interface EmojiDeleteListener {
    void onDeleteClick();
}
