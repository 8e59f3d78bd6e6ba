/*
 * Generic list adapter that keeps its rows in a List and answers count and item lookups from it,
 * while row views and clicks are left for subclasses. Each method that calls PatchProxy.proxy
 * first offers its arguments to changeQuickRedirect and returns that result when isSupported is
 * true, so its own body runs only otherwise. The constructor calls setItems(null), so items is an
 * empty list rather than null before any data arrives.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
@NBSInstrumented
public class BaseListAdapter2<T> extends BaseAdapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    public List<T> items;

    public BaseListAdapter2(Context context) {
        setItems(null);
        this.context = context;
    }

    /**
     * A null argument becomes a new empty ArrayList. Any other list is kept by reference, so later
     * changes the caller makes to it show through getCount and getItem.
     */
    public void setItems(List<T> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2162, new Class[]{List.class}, Void.TYPE).isSupported) {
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2163, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : items.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2164, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Positions outside 0 to getCount()-1 give null instead of throwing; with three items,
        // position 3 or -1 returns null.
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

    public void onClick(View v) {

    }

}
