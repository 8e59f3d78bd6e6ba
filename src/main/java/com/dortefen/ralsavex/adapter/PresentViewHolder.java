/*
 * Caches the name, price, subtitle and divider views of one present row, looked up once when the
 * holder is created.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

class PresentViewHolder extends RecyclerView.ViewHolder {
    TextView nameView;
    TextView priceView;
    View divider;
    TextView subtitleView;

    /**
     * The item layout must hold text views under these ids for the casts to succeed.
     */
    public PresentViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.aha);
        priceView = (TextView) itemView.findViewById(R.id.ah9);
        divider = itemView.findViewById(R.id.ahb);
        subtitleView = (TextView) itemView.findViewById(R.id.ah_);
    }
}
