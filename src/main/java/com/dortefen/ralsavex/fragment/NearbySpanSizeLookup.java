/*
 * Makes header and footer rows of the feed span the full row, by checking each position's view
 * type against the wrapping adapter; ordinary items take a single span.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class NearbySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NearbyFragment fragment;

    NearbySpanSizeLookup(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // 如果是 header 和 footer 这里换行处理
        return (fragment.recyclerView.getWrapAdapter().isHeader(fragment.recyclerView.getAdapter().getItemViewType(position)) || fragment.recyclerView.getWrapAdapter().isFooter(fragment.recyclerView.getAdapter().getItemViewType(position))) ? ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount() : 1;
    }
}
