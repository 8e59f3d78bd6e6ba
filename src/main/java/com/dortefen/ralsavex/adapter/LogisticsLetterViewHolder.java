/*
 * Caches the text view of one letter header row so recycling skips the setup.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.TextView;

/**
 * 物流公司字母分组的ViewHolder
 */
class LogisticsLetterViewHolder {
    final LogisticsCompanyAdapter adapter;

    TextView letterView;

    LogisticsLetterViewHolder(LogisticsCompanyAdapter adapter) {
        this.adapter = adapter;
    }
}
