/*
 * Holder whose item view is itself the label text view. It registers itself as that view's click
 * listener and, on click, reports the view and the current adapter position to the adapter's
 * listener, with 0 as the middle argument.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

public class MpwViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final MpwItemAdapter2 adapter;
    ZZTextView textView;

    public MpwViewHolder(MpwItemAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.textView = (ZZTextView) itemView;
        this.textView.setOnClickListener(this);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // getAdapterPosition is read at click time, so it follows the row after items move. It
            // is RecyclerView.NO_POSITION (-1) while the position is not yet known.
            adapter.listener.onItemClick(v, 0, this.getAdapterPosition());
        }
    }
}
