/*
 * Caches the six views of a message row and reports a tap anywhere on the row to the adapter's
 * listener, with action code 1 and the row's current position. LeftMessageListAdapter updates that
 * position on every bind, so a recycled row reports the item it now shows.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;

/**
 * 留言列表的ViewHolder
 */
public class LeftMessageViewHolder implements View.OnClickListener {
    final LeftMessageListAdapter adapter;
    int position;

    ZZTextView nameView;
    ZZTextView contentView;
    ZZTextView timeView;
    SimpleDraweeView avatarView;
    SimpleDraweeView goodsImageView;
    ZZTextView countView;

    /**
     * Looks up the six row views by id and makes the whole row clickable. The position given here
     * is replaced on each bind.
     */
    public LeftMessageViewHolder(LeftMessageListAdapter mAdapter, View convertView, int position) {
        adapter = mAdapter;
        setPosition(position);

        nameView = (ZZTextView) convertView.findViewById(R.id.l6);
        contentView = (ZZTextView) convertView.findViewById(R.id.ip);
        timeView = (ZZTextView) convertView.findViewById(R.id.ij);
        avatarView = (SimpleDraweeView) convertView.findViewById(R.id.io);
        goodsImageView = (SimpleDraweeView) convertView.findViewById(R.id.j8);
        countView = (ZZTextView) convertView.findViewById(R.id.l4);
        convertView.setOnClickListener(this);
    }

    /**
     * Declared final so the constructor can call it without a subclass override running on a
     * half-built holder.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Does nothing when no listener is set.
            adapter.listener.onItemClick(v, 1, position);
        }
    }
}
