/*
 * View holder whose root view is itself the image view; it acts as its own click listener and
 * reports the clicked view, the adapter's listener index and its layout position.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.log.Logger;

public class MpwItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final SimpleDraweeView imageView;
    final MpwItemAdapter adapter;

    public MpwItemViewHolder(MpwItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The inflated layout's root must be a SimpleDraweeView, or this cast throws.
        imageView = (SimpleDraweeView) itemView;
        imageView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Logger.log("asdf","点击第" + getLayoutPosition() + "张图");
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(v,adapter.listenerIndex, getLayoutPosition());
        }
    }

}
