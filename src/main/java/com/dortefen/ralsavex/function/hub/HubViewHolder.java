/*
 * Minimal holder that only wraps the item view, giving HubBaseAdapter a concrete type.
 */
package com.dortefen.ralsavex.function.hub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hub列表ItemHolder基类
 */
public class HubViewHolder extends RecyclerView.ViewHolder {

    public HubViewHolder(View itemView) {
        super(itemView);
    }
}
