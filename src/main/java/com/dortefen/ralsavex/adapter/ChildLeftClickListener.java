/*
 * Forwards a tap on the left cell of a PublishChildViewHolder to the PublishCategoryAdapter's
 * child listener as column 0, with the row from the holder's most recent bind.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ChildLeftClickListener implements View.OnClickListener {
    final PublishChildViewHolder holder;
    final PublishCategoryAdapter adapter;

    ChildLeftClickListener(PublishChildViewHolder holder, PublishCategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        // While no listener is set, the tap is dropped.
        if (this.holder.adapter.listener != null)
            this.holder.adapter.listener.onChildClick(this.holder.row, 0);
    }
}
