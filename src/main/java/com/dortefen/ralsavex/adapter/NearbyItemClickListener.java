/*
 * Turns a click on a nearby row into a call to the adapter's item listener with the item and its
 * position, both looked up at click time.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class NearbyItemClickListener implements View.OnClickListener {

    final NearbyViewHolder holder;
    final NearbyItemAdapter adapter;

    NearbyItemClickListener(NearbyViewHolder holder, NearbyItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.clickListener==null||holder.adapter.items==null){
            return;
        }
        int len = holder.adapter.items.size();
        // getAdapterPosition gives -1 when the holder has no current position, and the list may
        // have shrunk since binding, so both bounds are checked before get.
        int index = holder.getAdapterPosition();
        if (index<0||index>=len){
            return;
        }
        holder.adapter.clickListener.onItemClick(holder.adapter.items.get(index),index);

    }
}
