/*
 * Caches the name and logo views of one company row so a recycled row is rebound without repeated
 * lookups.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 物流公司信息的ViewHolder
 */
class LogisticsCompanyViewHolder {
    final LogisticsCompanyAdapter adapter;
    TextView nameView;
    SimpleDraweeView logoView;

    LogisticsCompanyViewHolder(LogisticsCompanyAdapter adapter) {
        this.adapter = adapter;
    }
}
