/*
 * Holds the text view of one CategoryAdapter row, which is the row's whole item view, and
 * remembers the position it was last bound to. A CategoryClickListener is attached once here and
 * reads that position on every tap.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * -1 until the first bind; setPosition updates it each time the holder is reused.
     */
    int position = -1;
    final CategoryAdapter adapter;
    private ZZTextView textView;

    public CategoryViewHolder(CategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        textView = (ZZTextView)itemView;
        itemView.setOnClickListener(new CategoryClickListener(this, adapter));
        Class<Hack> hackClass = Hack.class;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ZZTextView getTextView() {
        return textView;
    }
}
