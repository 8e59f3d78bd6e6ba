/*
 * Provides a list-backed base for ListView-style adapters. Subclasses supply getView, while this
 * class holds the item list, the context used to inflate rows and a cached size. setItems replaces
 * the list, refreshes the size and notifies observers so attached views redraw. When a Robust
 * patch reports that it supports a call, the patch's result is returned in place of the built-in
 * logic.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<T> items;
    public int itemCount;
    public Context context;

    public BaseListAdapter(Context context, List<T> ts) {
        this.context = context;
        this.items = ts;
        // A null list is accepted and counts as zero items.
        this.itemCount = ts == null ? 0 : ts.size();
    }

    public void setItems(List<T> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 1847, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items = items;
        this.itemCount = items == null ? 0 : items.size();
        // Observers are notified only after both fields change, so the redraw sees the new list
        // and its size together.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1843, new Class[0], Integer.TYPE);
        // Reads the list size directly rather than itemCount, returning 0 for a null list.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : items != null ? items.size() : 0;
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1844, new Class[]{Integer.TYPE}, Object.class);
        // Unlike getCount, there is no null or range check here, so position must lie within the
        // list.
        return proxy.isSupported ? proxy.result : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so a row's id changes when items shift.
        return position;
    }


}
