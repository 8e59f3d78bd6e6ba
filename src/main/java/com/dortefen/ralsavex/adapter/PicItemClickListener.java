/*
 * Turns a tap on a picture cell into a PicClickListener call that carries the adapter's whole list
 * and the URL at the holder's current layout position.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class PicItemClickListener implements View.OnClickListener {

    final PicHolder holder;
    final PicAdapter adapter;

    PicItemClickListener(final PicHolder holder, final PicAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

    @Override
    public void onClick(View v) {
        if(holder.adapter.listener != null){
            // The position is read at tap time, so a holder rebound to another item reports that
            // item's URL.
            holder.adapter.listener.onPicClick(holder.adapter.pics,
                    holder.adapter.pics.get(holder.getLayoutPosition()));
        }
    }

}
