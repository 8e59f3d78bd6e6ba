package com.ralsavex.checkorder.confirmorder.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.component.NekoSection;

/**
 * One part of the confirm order page: a single row whose view the part makes in createView and
 * fills in onViewBound each time the row is bound. The page hands each part its ConfirmOrderVo
 * through updateData, then redraws the list.
 */
public abstract class ConfirmOrderChild extends NekoComponent {

    protected View mView;
    /** Set when new data has come and the views still show the old one. */
    protected boolean needed;

    public abstract View createView(ViewGroup container);

    public void onViewBound(View view) {
    }

    @Override
    public NekoSection createSection() {
        return new NekoSection() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(createView(parent)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                onViewBound(holder.itemView);
            }
        };
    }
}
