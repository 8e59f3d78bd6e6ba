/*
 * Click handler for an emoji text cell that reads the emoji at the holder's current adapter
 * position and passes that position and emoji to the adapter's item listener.
 */
package com.dortefen.ralsavex.adapter;

import android.util.Log;
import android.view.View;

class EmojiTextClickListener implements View.OnClickListener {
    final EmojiTextViewHolder holder;
    final EmojiAdapter adapter;

    EmojiTextClickListener(EmojiTextViewHolder holder, EmojiAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A negative position means the holder is not bound to an item right now, so the click is
        // dropped before the list is indexed.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Log.d("test", "" + holder.adapter.emojicons.get(holder.getAdapterPosition()).getValue());
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onEmojiClick(holder.getAdapterPosition(), holder.adapter.emojicons.get(holder.getAdapterPosition()));
        }
    }
}
