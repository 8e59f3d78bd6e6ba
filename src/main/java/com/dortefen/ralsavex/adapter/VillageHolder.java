/*
 * Holds one village row's views and handles taps by toggling that row in the adapter's
 * selectedPositions map. A tap on a marked row unmarks it and sets the normal color. A tap on any
 * other row clears every index first, marks this row, sets the selected color and tells the
 * adapter's listener. Both paths end with a full redraw.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

class VillageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final VillageAdapter adapter;

    ZZTextView name;
    ZZTextView distance;
    ZZImageView checkIcon;

    public VillageHolder(VillageAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        name = (ZZTextView) itemView.findViewById(R.id.ajn);
        distance = (ZZTextView) itemView.findViewById(R.id.ajp);
        checkIcon = (ZZImageView) itemView.findViewById(R.id.ajo);

        itemView.setOnClickListener(this);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        // 如果该位置处于选中状态
        if (adapter.selectedPositions.get(getLayoutPosition())) {
            name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
            distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
            adapter.selectedPositions.put(getLayoutPosition(), false);
        } else {
            // Clearing all indices first keeps at most one row marked; for example, tapping row 2
            // after row 0 leaves only row 2 true.
            for (int i = 0; i < adapter.villages.size(); i++) {
                adapter.selectedPositions.put(i, false);
            }
            adapter.selectedPositions.put(getLayoutPosition(), true);
            name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.l3));
            distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.l3));

            if (adapter.listener != null)
                adapter.listener.onItemSelected(getLayoutPosition());
        }
        // notifyDataSetChanged makes the RecyclerView rebind its rows through bindVillageHolder,
        // which sets their colors again.
        adapter.notifyDataSetChanged();
    }
}
