/*
 * Recycler view holder for an emoji text cell; its constructor attaches the position-aware click
 * handler to the whole item view and caches the emoji text view for binding.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.emojicon.EmojiconTextView;

class EmojiTextViewHolder extends RecyclerView.ViewHolder {

    EmojiconTextView textView;
    final EmojiAdapter adapter;

    public EmojiTextViewHolder(EmojiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new EmojiTextClickListener(this, adapter));
        textView = (EmojiconTextView) view.findViewById(R.id.r_);
    }
}
