/*
 * Holds the name and sub-name views of one category cell, and turns a tap anywhere on the cell
 * into onItemSelected with the holder's current adapter position; with no listener set, taps do
 * nothing.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;

public class NearbyCateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ZZTextView nameText;
    public ZZTextView subText;
    private OnCateSelectListener listener;

    public NearbyCateViewHolder(View itemView) {
        super(itemView);
        nameText = (ZZTextView) itemView.findViewById(R.id.me);
        subText = (ZZTextView) itemView.findViewById(R.id.mf);
        itemView.setOnClickListener(this);
    }

    public void setListener(OnCateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            // getAdapterPosition returns NO_POSITION (-1) if the item was removed before the tap
            // is handled.
            this.listener.onItemSelected(v, getAdapterPosition());
        }
    }
}
