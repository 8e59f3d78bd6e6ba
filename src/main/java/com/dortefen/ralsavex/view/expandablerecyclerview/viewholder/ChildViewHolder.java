/*
 * Plain ViewHolder for second-level list rows; it only passes itemView to RecyclerView.ViewHolder.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 二级列表  item ViewHolder
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
