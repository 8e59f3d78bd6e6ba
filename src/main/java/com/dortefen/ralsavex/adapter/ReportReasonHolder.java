/*
 * Row holder for the report-reason list. It binds the reason text and check icon and keeps at most
 * one reason selected. It writes the selection into its adapter's selectArray, reports the change
 * to the adapter's listener, and then redraws the list.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;

class ReportReasonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ReportReasonAdapter owner;
    ZZTextView reasonText;
    SimpleDraweeView checkedIcon;

    public ReportReasonHolder(ReportReasonAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.reasonText = (ZZTextView) itemView.findViewById(R.id.aif);
        this.checkedIcon = (SimpleDraweeView) itemView.findViewById(R.id.aig);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (owner.selectArray.get(getLayoutPosition())) {
            owner.selectArray.put(getLayoutPosition(), false);
        } else {
            // Selecting a new row clears every flag from 0 to reportReasons.size()-1 first, which
            // keeps the selection to a single row.
            for (int i = 0; i < owner.reportReasons.size(); i++) {
                owner.selectArray.put(i, false);
            }
            owner.selectArray.put(getLayoutPosition(), true);
        }

        if (owner.onItemSelectListener != null) {
            owner.onItemSelectListener.onItemClick(getLayoutPosition(), owner.selectArray.get(getLayoutPosition()));
        }

        // The whole list is refreshed because clearing the other flags can change any visible row.
        owner.notifyDataSetChanged();
    }
}
