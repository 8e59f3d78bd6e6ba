/*
 * Wraps one photo view, which must be the inflated layout's root because itemView is cast
 * directly. A click logs the photo index and, when a listener is set, reports the owning row from
 * the adapter's clickPosition together with this photo's layout position.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.log.Logger;

public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final PhotoAdapter adapter;
    final SimpleDraweeView photoView;

    public PhotoViewHolder(PhotoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        photoView = (SimpleDraweeView) itemView;
        photoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Logger.log("asdf", "点击第" + getLayoutPosition() + "张图");
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(v, adapter.clickPosition, getLayoutPosition());
        }
    }
}
