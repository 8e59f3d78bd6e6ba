/*
 * Shows one fixed row, inflated from R.layout.ca, and sends taps on it to the listener given to
 * the constructor. onCreateViewHolder hands off to createFailHolder, which puts that listener on
 * the whole row. onBindViewHolder hands off to bindHolder, which sets nothing, so the row carries
 * no data per position. Each of these three methods first calls PatchProxy.proxy, and when the
 * result is marked supported it returns that result, or returns early, instead of running its own
 * body.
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
public class CategoryLoadFailAdapter extends ChildAdapter {


	public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13852, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because the unpatched onCreateViewHolder only builds this ViewHolder,
        // through createFailHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13853, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createFailHolder(parent, viewType);
    }

    /**
     * Set once in the constructor and attached to every row built by createFailHolder.
     */
    private View.OnClickListener onClickListener;

    public CategoryLoadFailAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int index) {
        // Every index gets the same type because getItemCount reports a single row. It differs
        // from the 0xFFFF used by CategoryLoadingAdapter.
        return 0xFFFE;
    }

    @Override
    public int getItemCount() {
        return  1;
    }

    public ViewHolder createFailHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13851, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ca, parent, false);
        // The listener goes on the row root, so a tap anywhere on the row reaches it. A null
        // listener means taps do nothing.
        view.setOnClickListener(onClickListener);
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
