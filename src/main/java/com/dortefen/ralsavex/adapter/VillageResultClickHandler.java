/*
 * Forwards a tap on a result row to the adapter's listener, if one is set, with the row's layout
 * position and the entry at that same index, so the reported index matches the list directly.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class VillageResultClickHandler implements View.OnClickListener {

    final VillageResultHolder holder;
    final VillageResultAdapter adapter;

    VillageResultClickHandler(VillageResultHolder holder, VillageResultAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if(holder.adapter.listener!=null){
            holder.adapter.listener.onItemClick(holder.getLayoutPosition(),
                    holder.adapter.villages.get(holder.getLayoutPosition()));
        }
    }
}
