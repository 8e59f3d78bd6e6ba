/*
 * Holds the image, price and title views of one AllSeeAdapter row and turns a tap anywhere on the
 * row into an item click. The adapter binds data into these views, and the holder keeps a
 * reference back to it only to reach its current listener.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class AllSeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AllSeeAdapter adapter;
    private SimpleDraweeView imageView;
    ZZTextView priceView;
    ZZTextView titleView;

    public AllSeeViewHolder(AllSeeAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = (SimpleDraweeView)itemView.findViewById(R.id.a_1);
        priceView = (ZZTextView)itemView.findViewById(R.id.mi);
        titleView = (ZZTextView)itemView.findViewById(R.id.ae5);
        itemView.setOnClickListener(this);
        Class<Hack> hackClass = Hack.class;
    }

    public SimpleDraweeView getImageView() {
        return imageView;
    }

    @Override
    public void onClick(View v) {
        if(adapter.itemListener!=null){
            // The second argument is always 0; the third is the row's current layout position,
            // which the listener can use as an index into the adapter's list.
            adapter.itemListener.onItemClick(v, 0, getLayoutPosition());
        }
    }
}
