/*
 * Lays out a list of CateInfo entries as buttons of one shared size, each labelled with its
 * category name. CateViewHolder reads the size passed to the constructor when it builds each
 * button and forwards clicks through itemListener. setCateList swaps the whole list and redraws
 * every row.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class CateListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor and setCateList assign the caller's list rather than copying it, so changes
     * the caller makes to that list appear after the next notify.
     */
    List<CateInfo> cateList = new ArrayList<>();
    IMpwItemListener itemListener;
    /**
     * These fields are static, so every instance shares them and the most recent constructor call
     * sets the size for holders created afterwards.
     */
    static int itemWidth;
    static int itemHeight;

    public CateListAdapter(Context context, List<CateInfo> cateList,int itemWidth, int itemHeight) {
        this.cateList = cateList;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        Class<Hack> hackClass = Hack.class;
    }

    public void setItemListener(IMpwItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setCateList(List<CateInfo> cateList) {
        this.cateList = cateList;
        // A full refresh, since the new list may differ in length and order from the old one.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCateViewHolder(parent, viewType);
    }

    public CateViewHolder createCateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.bt, parent, false);
        return new CateViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCateViewHolder((CateViewHolder) holder, position);
    }

    public void bindCateViewHolder(CateViewHolder holder, int position) {
        String cate = cateList.get(position).getCateName();
        holder.getButton().setText(cate);
    }

    @Override
    public int getItemCount() {
        return cateList.size();
    }
}
