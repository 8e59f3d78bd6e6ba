package com.dortefen.ralsavex.adapter;

import android.view.View;

/**
 * Forwards a string row click to the owning adapter's itemClickListener with the bound position,
 * and skips the call when no listener is set.
 */
class StringItemClickListener implements View.OnClickListener {
    final int position;
    final StringItemAdapter owner;

    StringItemClickListener(StringItemAdapter owner, int p) {
        this.owner = owner;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemClickListener != null) {
            owner.itemClickListener.onItemClick(position);
        }
    }

}
