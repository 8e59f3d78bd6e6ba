/*
 * Forwards a tap on a history row to the adapter's listener, if one is set, with the row's layout
 * position minus one and the entry at that index; for example, layout position 3 reports index 2.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class VillageHistoryClickHandler implements View.OnClickListener {

    final VillageHistoryHolder holder;
    final VillageHistoryAdapter adapter;

    VillageHistoryClickHandler(VillageHistoryHolder holder, VillageHistoryAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if(holder.adapter.listener!=null){
            holder.adapter.listener.onItemClick(holder.getLayoutPosition()-1,
                    holder.adapter.villages.get(holder.getLayoutPosition()-1));
        }
    }
}
