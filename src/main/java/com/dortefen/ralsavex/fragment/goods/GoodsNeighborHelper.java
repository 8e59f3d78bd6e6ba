package com.dortefen.ralsavex.fragment.goods;

import android.view.View;

/**
 * Expands or collapses the strip of neighbouring goods under a detail page's header; CamelInfoDetailFragment collapses it on scroll.
 */
public class GoodsNeighborHelper extends DetailPresenter {

    private final View neighborView;

    private boolean expanded;

    public GoodsNeighborHelper(View neighborView) {
        this.neighborView = neighborView;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        refresh();
    }

    /**
     * Shows the strip only while it is expanded and the page is still bound.
     */
    public void refresh() {
        if (null != neighborView) {
            neighborView.setVisibility(expanded && null != host ? View.VISIBLE : View.GONE);
        }
    }
}
