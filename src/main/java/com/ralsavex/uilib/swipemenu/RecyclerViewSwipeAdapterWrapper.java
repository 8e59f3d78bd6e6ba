package com.ralsavex.uilib.swipemenu;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemList;

/**
 * Wraps a RecyclerView adapter so that each row can be swiped to reveal a menu. Count, ids, view
 * types and binding go to the wrapped adapter; when a presenter is set, each row view is put in a
 * SwipeMenuLayout with the menu the presenter fills for the row's view type.
 */
public class RecyclerViewSwipeAdapterWrapper extends RecyclerView.Adapter<RecyclerViewSwipeAdapterWrapper.ViewHolder>
        implements SwipeMenuView.OnSwipeItemClickListener {

    private final RecyclerView.Adapter mBaseAdapter;
    private final ISwipeMenuPresenter mMenuPresenter;
    private OnMenuItemClickListener mMenuItemListener;
    private final Interpolator mInterpolator = new AccelerateInterpolator();

    public RecyclerViewSwipeAdapterWrapper(RecyclerView.Adapter adapter, ISwipeMenuPresenter presenter) {
        mBaseAdapter = adapter;
        mMenuPresenter = presenter;
    }

    public void setMenuItemListener(OnMenuItemClickListener listener) {
        mMenuItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return mBaseAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return mBaseAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mBaseAdapter.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseHolder = mBaseAdapter.onCreateViewHolder(parent, viewType);
        if (mMenuPresenter == null) {
            return new ViewHolder(baseHolder.itemView, null, baseHolder);
        }
        // A new menu for every created row, keyed by view type, opening from the right.
        ItemList menu = new ItemList(parent.getContext());
        menu.count = viewType;
        mMenuPresenter.onCreateSwipeMenu(menu, viewType, 0);
        SwipeMenuView menuView = new SwipeMenuView(menu);
        menuView.setOnSwipeItemClickListener(this);
        SwipeMenuLayout layout = new SwipeMenuLayout(baseHolder.itemView, menuView, mInterpolator, mInterpolator);
        return new ViewHolder(layout, layout, baseHolder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled row may still show a menu opened at another position.
        if (holder.layout != null) {
            holder.layout.quickCloseMenu();
            holder.layout.setPosition(position);
            holder.layout.getMenuView().setPosition(position);
        }
        mBaseAdapter.onBindViewHolder(holder.baseHolder, position);
    }

    @Override
    public void onItemClick(SwipeMenuView view, ItemList menu, int index) {
        boolean keepOpen = false;
        if (mMenuItemListener != null) {
            keepOpen = mMenuItemListener.onMenuItemClick(view.getPosition(), menu, index);
        }
        if (!keepOpen && view.getParent() instanceof SwipeMenuLayout) {
            SwipeMenuLayout layout = (SwipeMenuLayout) view.getParent();
            if (layout.isOpen()) {
                layout.smoothCloseMenu();
            }
        }
    }

    @Override
    public void onItemHide(int position) {
        if (mMenuItemListener != null) {
            mMenuItemListener.onMenuItemHide(position);
        }
    }

    @Override
    public void onItemShow(int position) {
        if (mMenuItemListener != null) {
            mMenuItemListener.onMenuItemShow(position);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registered on both, so notify calls on the wrapped adapter reach the RecyclerView.
        super.registerAdapterDataObserver(observer);
        mBaseAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mBaseAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        mBaseAdapter.setHasStableIds(hasStableIds);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView.ViewHolder baseHolder;
        final SwipeMenuLayout layout;

        ViewHolder(View itemView, SwipeMenuLayout layout, RecyclerView.ViewHolder baseHolder) {
            super(itemView);
            this.layout = layout;
            this.baseHolder = baseHolder;
        }
    }
}
