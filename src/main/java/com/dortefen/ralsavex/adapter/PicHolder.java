/*
 * Holds one picture cell for PicAdapter. It finds the image view once and attaches a click
 * listener at creation, so a recycled holder keeps the same listener and only the bound image
 * changes.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

class PicHolder extends RecyclerView.ViewHolder {

    final PicAdapter adapter;

    ZZSimpleDraweeView image;

    public PicHolder(final PicAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        image = (ZZSimpleDraweeView)itemView.findViewById(R.id.aju);
        itemView.setOnClickListener(new PicItemClickListener(this, adapter));
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

}
