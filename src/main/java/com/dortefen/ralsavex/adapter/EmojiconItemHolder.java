/*
 * Adds a text view that can show emoji to the common row holder.
 */
package com.dortefen.ralsavex.adapter;

import com.ralsavex.uilib.emojicon.EmojiconTextView;

public class EmojiconItemHolder extends CommonItemViewHolder {

    EmojiconTextView emojiText;

    protected EmojiconItemHolder() {}
}
