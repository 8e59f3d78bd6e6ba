/*
 * Shows village search results as rows of name and address, and grows only by appending batches
 * through addVillages. The list starts empty and is shared with VillageResultHolder and its click
 * handler, which read both the list and the listener directly.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.List;

public class VillageResultAdapter extends RecyclerView.Adapter {

    List<VillageResultVo> villages = new ArrayList<>();

    VillageResultClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVillageHolder((VillageResultHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVillageHolder(parent, viewType);
    }

    public VillageResultAdapter() {
        Class<Hack> hackClass = Hack.class;
    }

    public void addVillages(List<VillageResultVo> villages) {
        // A null batch is ignored; otherwise the insert is reported for the range just appended,
        // so adding 4 items to an empty list reports 4 items from position 0.
        if(villages!=null) {
            this.villages.addAll(villages);
            notifyItemRangeInserted(this.villages.size() - villages.size(), villages.size());
        }
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }

    public VillageResultHolder createVillageHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jx, parent, false);
        return new VillageResultHolder(this, itemView);
    }

    public void bindVillageHolder(VillageResultHolder  holder, final int position){
        holder.villageName.setText(villages.get(position).getVillageName());
        holder.address.setText(villages.get(position).getAddress());
    }

    /**
     * VillageResultClickHandler reads the listener on each tap, so setting it later still takes
     * effect.
     */
    public void setOnItemClickListener(VillageResultClickListener listener){
        this.listener = listener;
    }
}
