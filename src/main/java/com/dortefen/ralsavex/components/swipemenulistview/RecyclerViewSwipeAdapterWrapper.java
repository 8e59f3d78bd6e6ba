/*
 * RecyclerView adapter that wraps another adapter and, when a menu presenter is given, puts each
 * item view inside a SwipeMenuLayout with a menu the presenter builds for that view type. Counts,
 * ids, view types, binding, the stable-id flag and data observers all go to the wrapped adapter,
 * so the wrapper shows the same data. Menu clicks go to the optional listener set through
 * setMenuItemListener, and an open menu is closed afterwards unless the listener returns true.
 * With no presenter, the wrapped holder's own view is used unchanged.
 */
package com.dortefen.ralsavex.components.swipemenulistview;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuLayout;
import com.ralsavex.uilib.swipemenu.SwipeMenuView;

import app.adapter.ItemList;

public class RecyclerViewSwipeAdapterWrapper extends RecyclerView.Adapter<RecyclerViewSwipeAdapterWrapper.ViewHolder>
        implements SwipeMenuView.OnSwipeItemClickListener{
    RecyclerView.Adapter mBaseAdapter;
    ISwipeMenuPresenter mMenuPresenter;
    SwipeMenuListView.OnMenuItemClickListener mMenuItemListener;
    /**
     * One interpolator instance is shared by the open and close animations of every layout this
     * adapter creates.
     */
    private final Interpolator DEFAULT_INTERPOLATOR = new AccelerateInterpolator();

    public RecyclerViewSwipeAdapterWrapper(RecyclerView.Adapter adapter, ISwipeMenuPresenter presenter) {
        mBaseAdapter = adapter;
        mMenuPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1396903112)) {
            Wormhole.hook("bf8f8e7c9eb338d96849b592266f3244");
        }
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(-1033316369)) {
            Wormhole.hook("111204aa85bbbc6f3fe28322d02246d7");
        }
        // A recycled row may still show an open menu, so it is closed and given the new position
        // before the wrapped adapter binds the inner holder.
        if (mMenuPresenter != null) {
            holder.layout.smoothCloseMenu();
            holder.layout.setPosition(position);
            mBaseAdapter.onBindViewHolder(holder.baseHolder, position);
        } else {
            mBaseAdapter.onBindViewHolder(holder.baseHolder, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(834346996)) {
            Wormhole.hook("3d553e20b863ce605ae0580564bbb6f9");
        }
        if (mMenuPresenter != null) {

            SwipeMenu menu = new SwipeMenu(viewGroup.getContext());
            menu.setViewType(i);
            // The presenter fills the menu; direction is always passed as 0, and the view type
            // lets it build a different menu per type.
            mMenuPresenter.onCreateSwipeMenu(menu, 0, i);

            SwipeMenuView menuView = new SwipeMenuView(menu);
            menuView.setOnSwipeItemClickListener(this);

            // The inner holder's itemView becomes the content of the swipe layout, and the inner
            // holder is kept so it can be bound later.
            RecyclerView.ViewHolder baseHolder = mBaseAdapter.onCreateViewHolder(viewGroup, i);
            final SwipeMenuLayout layout = new SwipeMenuLayout(baseHolder.itemView, menuView,
                    DEFAULT_INTERPOLATOR, DEFAULT_INTERPOLATOR);
            return new ViewHolder(layout, baseHolder);
        } else {
            RecyclerView.ViewHolder baseHolder = mBaseAdapter.onCreateViewHolder(viewGroup, i);
            return new ViewHolder(baseHolder.itemView, baseHolder);
        }
    }

    @Override
    public void onItemClick(SwipeMenuView view, ItemList menu, int index) {
        if (Wormhole.check(-1661997506)) {
            Wormhole.hook("fdbb2478bc950edd33f7cb51bfcf6361");
        }
        boolean flag = false;
        if (mMenuItemListener != null) {
            // A true return means the listener handled the click, and the menu is then left open.
            flag = mMenuItemListener.onMenuItemClick(view.getPosition(), menu, index);
        }

        SwipeMenuLayout layout = null;
        if (view != null) {
            layout = view.getSwipeMenuLayout();
        }
        if (!flag && layout != null && layout.isOpen()) {
            layout.smoothCloseMenu();
        }
    }

    @Override
    public void onItemHide(int position) {
    }

    @Override
    public void onItemShow(int position) {
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (Wormhole.check(266141645)) {
            Wormhole.hook("1a8b35f67947d7918384f6d26e0bcc83");
        }
        super.registerAdapterDataObserver(observer);
        // The observer is also registered on the wrapped adapter, so that adapter's own notify
        // calls reach the RecyclerView.
        if (mBaseAdapter != null) {
            mBaseAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        if (Wormhole.check(-1436643470)) {
            Wormhole.hook("40efc2568eb2a68dec4ea594502a9ca6");
        }
        super.setHasStableIds(hasStableIds);
        // The flag is mirrored so that getItemId, which forwards to the wrapped adapter, stays
        // consistent with it.
        mBaseAdapter.setHasStableIds(hasStableIds);
    }

    public void setMenuItemListener(SwipeMenuListView.OnMenuItemClickListener listener) {
        if (Wormhole.check(1427254688)) {
            Wormhole.hook("b8f3e1ab46591195c2fe4554a6fbed4d");
        }
        mMenuItemListener = listener;
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (Wormhole.check(1965307505)) {
            Wormhole.hook("8a8dc1cac017c522b1636cc8ae85b0c1");
        }
        super.unregisterAdapterDataObserver(observer);
        if (mBaseAdapter != null) {
            mBaseAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView.ViewHolder baseHolder;
        SwipeMenuLayout layout;

        public ViewHolder(View itemView, RecyclerView.ViewHolder holder) {
            super(itemView);
            // layout is null when no presenter was used; onBindViewHolder only touches it when a
            // presenter is set.
            layout = itemView instanceof SwipeMenuLayout ? (SwipeMenuLayout) itemView : null;
            baseHolder = holder;
        }
    }
}
