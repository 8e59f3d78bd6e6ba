/*
 * Recycler view holder for an emoji image cell; its constructor sends clicks on the whole item
 * view to the delete-forwarding handler and caches the icon view.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;

class EmojiImageViewHolder extends RecyclerView.ViewHolder {

    ZZImageView iconView;
    final EmojiAdapter adapter;

    public EmojiImageViewHolder(EmojiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new EmojiImageClickListener(this, adapter));
        iconView = (ZZImageView) view.findViewById(R.id.ra);
    }
}
