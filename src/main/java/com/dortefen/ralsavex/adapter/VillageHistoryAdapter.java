/*
 * Shows saved village history entries as rows of name and address, and grows only by appending
 * batches through addVillages. The list starts empty and is shared with VillageHistoryHolder and
 * its click handler, which read both the list and the listener directly.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

import java.util.ArrayList;
import java.util.List;

public class VillageHistoryAdapter extends RecyclerView.Adapter {

    List<VillageHistoryVo> villages = new ArrayList<>();
    VillageHistoryClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVillageHolder((VillageHistoryHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVillageHolder(parent, viewType);
    }

    public VillageHistoryAdapter() {
        Class<Hack> hackClass = Hack.class;
    }

    public void addVillages(List<VillageHistoryVo> villages) {
        // A null batch is ignored; otherwise the insert is reported for the range just appended,
        // so adding 3 items to a list of 5 reports 3 items from position 5.
        if(villages!=null) {
            this.villages.addAll(villages);
            notifyItemRangeInserted(this.villages.size() - villages.size(), villages.size());
        }
    }

    public VillageHistoryHolder createVillageHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jv, parent, false);
        return new VillageHistoryHolder(this, itemView);
    }

    public void bindVillageHolder(VillageHistoryHolder  holder, final int position){
        holder.villageName.setText(villages.get(position).getVillageName());
        holder.address.setText(villages.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }

    /**
     * VillageHistoryClickHandler reads the listener on each tap, so setting it later still takes
     * effect.
     */
    public void setOnItemClickListener(VillageHistoryClickListener listener){
        this.listener = listener;
    }
}
