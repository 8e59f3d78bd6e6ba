/*
 * Shows one fixed row inflated from R.layout.cb, with no click handling and no data per position.
 * onCreateViewHolder hands off to createLoadingHolder, and onBindViewHolder hands off to
 * bindHolder, which sets nothing. Each method first calls PatchProxy.proxy and uses its result, or
 * returns early, when that result is marked supported.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;

@Deprecated
public class CategoryLoadingAdapter extends ChildAdapter {


	public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13855, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because the unpatched onCreateViewHolder only builds this ViewHolder,
        // through createLoadingHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13856, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createLoadingHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int index) {
        // Every index gets the same type because the adapter reports a single row. It differs from
        // the 0xFFFE of CategoryLoadFailAdapter.
        return 0xFFFF;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public ViewHolder createLoadingHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13854, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the layout's size attributes are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cb, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
