/*
 * Click handler for an emoji image cell; it ignores which cell was tapped and only calls the
 * adapter's delete listener, if one is set.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

class EmojiImageClickListener implements View.OnClickListener {
    final EmojiImageViewHolder holder;
    final EmojiAdapter adapter;

    EmojiImageClickListener(EmojiImageViewHolder holder, EmojiAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.deleteListener != null) {
            holder.adapter.deleteListener.onDeleteClick();
        }
    }
}
