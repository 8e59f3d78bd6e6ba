/*
 * Caches the three area cells of one list row so a recycled row needs no repeated view lookups.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.TextView;

/**
 * 地区列表分组的ViewHolder
 */
class AreaGroupViewHolder {
    final AreaListAdapter adapter;
    TextView firstView;
    TextView secondView;
    TextView thirdView;

    AreaGroupViewHolder(AreaListAdapter adapter) {
        this.adapter = adapter;
    }
}
