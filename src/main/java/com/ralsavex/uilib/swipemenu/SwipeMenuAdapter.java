package com.ralsavex.uilib.swipemenu;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemList;

/**
 * A RecyclerView adapter that gives each row of the wrapped adapter a swipe menu filled by the
 * creator (see {@link RecyclerViewSwipeAdapterWrapper}).
 */
public class SwipeMenuAdapter extends RecyclerViewSwipeAdapterWrapper {

    public SwipeMenuAdapter(RecyclerView.Adapter adapter, final SwipeMenuCreator creator) {
        super(adapter, creator == null ? null : (menu, viewType, direction) -> creator.create(menu));
    }

    public void setOnMenuItemClickListener(final OnSwipeMenuItemClickListener listener) {
        setMenuItemListener(listener == null ? null : new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList menu, int index) {
                return listener.onMenuItemClick(position, menu instanceof SwipeMenu ? (SwipeMenu) menu : null, index);
            }

            @Override
            public void onMenuItemShow(int position) {
                listener.onMenuOpen(position);
            }

            @Override
            public void onMenuItemHide(int position) {
                listener.onMenuClose(position);
            }
        });
    }
}
