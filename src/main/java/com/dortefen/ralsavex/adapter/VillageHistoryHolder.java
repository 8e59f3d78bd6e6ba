/*
 * Wraps one village history row. It looks up the name, address and divider views once and installs
 * a click handler bound to this holder and its adapter.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.hackdex.Hack;

class VillageHistoryHolder extends RecyclerView.ViewHolder {

    final VillageHistoryAdapter adapter;

    ZZTextView villageName;
    ZZTextView address;
    private ZZView divider;


    public VillageHistoryHolder(VillageHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        villageName = (ZZTextView)itemView.findViewById(R.id.ef);
        address = (ZZTextView)itemView.findViewById(R.id.tb);
        divider = (ZZView)itemView.findViewById(R.id.uj);

        // Each holder gets its own handler, so the handler reads this holder's current layout
        // position at the moment of the tap.
        itemView.setOnClickListener(new VillageHistoryClickHandler(this, adapter));
        Class<Hack> hackClass = Hack.class;
    }
}
