/*
 * Supplies an empty placeholder row for a delegation-based RecyclerView adapter:
 * onCreateViewHolder wraps a bare View in a holder and onBindViewHolder does nothing, so any item
 * routed here renders with no content.
 */
package com.ralsavex.module.community.common.adatperdelegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.community.module.common.adapter.delegate.BaseAdapterDelegate;

import java.util.List;

public class CyChildFallbackAdapterDelegate extends BaseAdapterDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A non-static inner class, so each holder keeps a reference to the delegate that created it;
     * it adds nothing to RecyclerView.ViewHolder.
     */
    public class FallbackViewHolder extends RecyclerView.ViewHolder {

        public FallbackViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 54842, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // A bare View with no content or layout parameters of its own, created from the parent's
        // context.
        return new FallbackViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        // Fallback items show an empty view, so there is nothing to bind.
    }
}
