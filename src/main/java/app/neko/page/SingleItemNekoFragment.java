/*
 * Section that reports exactly one item and leaves view creation, binding, attach and decoration
 * hooks empty. Its adapter is created only when notifyChildInitFinished receives index 1, before
 * the call passes to the superclass. Until then, createChildAdapter returns null and
 * notifyAdapterChanged does nothing. The adapter module type comes from getModuleType.
 */
package app.neko.page;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.neko.BaseSection;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildSingleAdapter;

/**
 * Child page that shows a single item.
 */
@Deprecated
public class SingleItemNekoFragment extends BaseSection implements ChildSingleAdapter.ISingleItemCreator {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChildSingleAdapter adapter;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Returns null, so no view is supplied unless a subclass overrides this.
        return null;
    }

    @Override
    public void onBindViewHolder(View v) {

    }

    @Override
    public void onItemAttach() {

    }

    @Override
    public void onDrawItemDecoration(Canvas c, int padding, View v) {

    }

    @Override
    public void getItemOffsets(Rect outRect, int padding) {

    }

    @Override
    public int getAdapterModuleType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21103, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getModuleType();
    }

    @Override
    public void notifyChildInitFinished(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 21104, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only index 1 creates an adapter, and each such call replaces the previous one; other
        // indices leave the current field as it is.
        if (1 == index) {
            adapter = new ChildSingleAdapter(this);
        }
        // The adapter is assigned before the superclass call, so anything that call reaches
        // through createChildAdapter sees the new adapter.
        super.notifyChildInitFinished(index);
    }

    @Override
    public ChildAdapter createChildAdapter() {
        return adapter;
    }

    public void notifyAdapterChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Typed as RecyclerView.Adapter, so ChildSingleAdapter is a RecyclerView adapter. It is
        // null before index 1 arrives, which makes this call a no-op.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
