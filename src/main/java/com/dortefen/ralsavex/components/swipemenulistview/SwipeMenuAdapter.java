/*
 * Wraps a list adapter so that each row can carry a swipe-out menu, and otherwise hands every
 * adapter query to the wrapped adapter. When hasCreator is true, getView places the wrapped
 * adapter's row inside a SwipeMenuLayout next to a SwipeMenuView. That menu view is built from an
 * ItemList that holds the row's view type and passes through the overridable createMenu hook.
 * Recycled rows keep the menu they were built with and only get their content rebound. Taps on
 * menu items come back through onItemClick and go on to the listener set with
 * setOnMenuItemClickListener.
 */
package com.dortefen.ralsavex.components.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.swipemenu.SwipeMenuLayout;
import com.ralsavex.uilib.swipemenu.SwipeMenuView;

import app.util.AppUtil2;
import app.adapter.AbstractListAdapter;
import app.adapter.ItemList;

/**
 * Registers itself as the click listener of each menu view it creates, which is how menu taps
 * reach onItemClick.
 */
public class SwipeMenuAdapter implements WrapperListAdapter,
        SwipeMenuView.OnSwipeItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext ;
    private AbstractListAdapter mAdapter;
    private SwipeMenuListView.OnMenuItemClickListener onMenuItemClickListener;

    /**
     * The constructor always overwrites this. When it is false, getView returns the wrapped
     * adapter's own row with no menu layout around it.
     */
    private boolean hasCreator = true;

    public SwipeMenuAdapter(Context context, AbstractListAdapter adapter , boolean hasCreator) {
        mAdapter = adapter;
        mContext = context ;
        this.hasCreator = hasCreator ;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Each proxied method first offers its arguments to the patch proxy; when the result
        // reports isSupported, that result is cast and returned and the normal body is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4865, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4866, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        try {
            return mAdapter.isEnabled(position);
        } catch (Exception e) {
            // If the wrapped adapter throws, the error is reported under this tag and the row
            // counts as enabled, so the list keeps working.
            AppUtil2.reportCatchException("HeaderViewListAdapter", e);
            return true;
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 4863, new Class[]{DataSetObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        // Observers are registered on the wrapped adapter, so change notifications come from it
        // and not from this wrapper.
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 4864, new Class[]{DataSetObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4858, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4859, new Class[]{Integer.TYPE}, Object.class);
        return proxyResult.isSupported ? proxyResult.result : mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4860, new Class[]{Integer.TYPE}, Long.TYPE);
        return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4867, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : mAdapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4861, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        if( !hasCreator ){
            return mAdapter.getView(position, convertView, parent) ;
        }

        SwipeMenuLayout layout = null;
        if (convertView == null) {

            // A new row builds the content view first, then sizes a menu by the row's view type
            // and runs it through createMenu. The cast needs the parent to be a SwipeMenuListView,
            // because its interpolators animate the menu; any other parent throws
            // ClassCastException.
            View contentView = mAdapter.getView(position, convertView, parent);

            ItemList itemList = new ItemList(mContext);
            // The menu's count takes the wrapped adapter's view type, so a row of type 2 gets a
            // menu with count 2.
            itemList.count = mAdapter.getItemViewType(position);
            this.createMenu(itemList);

            SwipeMenuView menuView = new SwipeMenuView(itemList);
            menuView.setOnSwipeItemClickListener(this);
            SwipeMenuListView listView = (SwipeMenuListView) parent;
            layout = new SwipeMenuLayout(contentView, menuView,
                    listView.getCloseInterpolator(),
                    listView.getOpenInterpolator());
            layout.setPosition(position);
        } else {
            // ListView hands back only a convertView of the same view type that getItemViewType
            // reported, and getItemViewType delegates to the wrapped adapter, so the menu built
            // for that type still fits. Closing it at once stops a menu left open at the old
            // position from showing, and setPosition makes later clicks report the new position.
            layout = (SwipeMenuLayout) convertView;
            layout.quickCloseMenu();
            layout.setPosition(position);
            // Only the layout is returned, so the wrapped adapter must fill the content view it is
            // given rather than return a different one.
            View view = mAdapter.getView(position, layout.getContentView(),
                    parent);

        }
        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.
                proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4868, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }

        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                4869, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result)
                .intValue() : mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new
                Object[0], this, changeQuickRedirect, false, 4870, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult
                .result).booleanValue() : mAdapter.isEmpty();
    }

    /**
     * Empty hook that subclasses can override to fill the menu. It runs only when a new row is
     * built, not on recycled rows.
     */
    public void createMenu(ItemList menu) {
    }

    public void setOnMenuItemClickListener(SwipeMenuListView.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void onItemClick(SwipeMenuView view, ItemList menu, int index) {
        if (PatchProxy
                .proxy(new Object[]{view, menu, new Integer(index)}, this, changeQuickRedirect, false, 4862, new Class[]
                        {SwipeMenuView.class, ItemList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (onMenuItemClickListener != null) {
            // Passes the menu view's position, the menu and the tapped item index on to the
            // listener; with no listener set, the tap is dropped.
            onMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
    }

    @Override
    public void onItemHide(int position) {
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        // Returns the wrapped adapter directly, without going through the patch proxy.
        return this.mAdapter;
    }

    @Override
    public void onItemShow(int position) {
    }

}
