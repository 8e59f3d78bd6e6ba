/*
 * Caches the letter header's text view so a recycled header row is rebound without a lookup.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.TextView;

/**
 * 地区列表字母分组的ViewHolder
 */
class AreaLetterViewHolder {
    final AreaListAdapter adapter;
    TextView letterView;

    AreaLetterViewHolder(AreaListAdapter adapter) {
        this.adapter = adapter;
    }

}
