/*
 * Generic adapter that answers count and item lookups from a list of items, with an item listener
 * field and empty row view and click handlers left for subclasses. Each method that calls
 * PatchProxy.proxy returns the result from changeQuickRedirect when isSupported is true and
 * otherwise runs its own body. items stays null until setItems runs, so getCount and getItem need
 * that call first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.interfaces.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表基类
 */
@SuppressWarnings("unused")
@NBSInstrumented
public class ItemListAdapter<T> extends BaseAdapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    public List<T> items;
    /**
     * Held for subclasses; nothing in this class calls it.
     */
    public IMpwItemListener listener;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    /**
     * null becomes a new empty ArrayList and any other list is kept by reference. No
     * notifyDataSetChanged is sent, so a shown list redraws only when the caller notifies it.
     */
    public void setItems(List<T> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2169, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            this.items = items;
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2170, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : items.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2171, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The bound comes from getCount, so a redirected count also limits lookups; positions out
        // of range give null.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return (Object) this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
