/*
 * Loads the next bill page when scrolling stops with the adapter's last item on screen. It calls
 * BillListFragment.loadPage, which ignores the call while a request is in flight or no page
 * remains.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.hackdex.Hack;

class BillScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerView.LayoutManager layoutManager;
    final BillListFragment owner;

    BillScrollListener(BillListFragment owner, RecyclerView.LayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checked only on SCROLL_STATE_IDLE, by comparing the adapter position of the last
        // attached child with the last index. With 20 items, the load starts when the child at
        // position 19 is attached.
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            if (recyclerView.getChildAdapterPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) == owner.adapter.getItemCount() - 1)
                owner.loadPage(owner.nextPage, owner.pageSize);
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }


}
