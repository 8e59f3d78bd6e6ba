package com.dortefen.ralsavex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row whose taps are reported to an {@link ItemClickListener} with the row's adapter position.
 * Taps while the row has no position (e.g. during removal) and rows without a listener report
 * nothing.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemClickListener listener;

    public BaseViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        if (listener != null) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }
}
