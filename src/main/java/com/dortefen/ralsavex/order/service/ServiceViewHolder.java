/*
 * Caches the views of one service row, found by id when the holder is created, so
 * ServiceListAdapter can bind them without searching again. The adapter it is given is passed on
 * to BaseViewHolder as the row's ItemClickListener. A view missing from the layout leaves its
 * field null, and each adapter bind method skips its part when its main view is null.
 */
package com.dortefen.ralsavex.order.service;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BaseViewHolder;
import com.dortefen.ralsavex.adapter.ItemClickListener;
import com.dortefen.ralsavex.hackdex.Hack;

class ServiceViewHolder extends BaseViewHolder {

    SimpleDraweeView selectBadge;

    /**
     * ICON
     */
    SimpleDraweeView serviceIcon;

    /**
     * 标题
     */
    TextView titleView;

    /**
     * 简介
     */
    TextView descriptionView;
    TextView originalPriceView;
    TextView nowPriceView;
    SimpleDraweeView iconView;
    SimpleDraweeView popIconView;

    /**
     * 分割线
     */
    View dividerView;

    public ServiceViewHolder(View itemView, ItemClickListener listener) {
        super(itemView, listener);
        this.selectBadge = (SimpleDraweeView) itemView.findViewById(R.id.ade);
        this.serviceIcon = (SimpleDraweeView) itemView.findViewById(R.id.adf);
        // This id and the one given to iconView are the two that ServiceListAdapter.onClick
        // handles to open the service detail.
        this.titleView = (TextView) itemView.findViewById(R.id.adg);
        this.descriptionView = (TextView) itemView.findViewById(R.id.adi);
        this.originalPriceView = (TextView) itemView.findViewById(R.id.adj);
        this.nowPriceView = (TextView) itemView.findViewById(R.id.adk);
        this.iconView = (SimpleDraweeView) itemView.findViewById(R.id.adh);
        this.popIconView = (SimpleDraweeView) itemView.findViewById(R.id.adl);
        this.dividerView = itemView.findViewById(R.id.adm);
        Class<Hack> hackClass = Hack.class;
    }
}
