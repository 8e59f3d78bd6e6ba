package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Header and footer rows take the grid manager's full span count. Every other row takes
 * one span.
 */
class HeaderFooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final HomePageFragment fragment;
    HeaderFooterSpanLookup(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public int getSpanSize(int position) {
        return (fragment.recyclerView.getWrapAdapter().isHeader(fragment.recyclerView.getAdapter().getItemViewType(position)) ||
                fragment.recyclerView.getWrapAdapter().isFooter(fragment.recyclerView.getAdapter().getItemViewType(position))) ?
                ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount() : 1;
    }
}
