/*
 * Shows a list of components in a RecyclerView. Each component supplies its own view type, view
 * holder and binding. The adapter holds no view logic of its own: on each callback it looks up a
 * component in the public list and hands the work to it.
 */
package com.ralsavex.orderconfirm.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.orderconfirm.base.BaseViewHolder;
import com.ralsavex.orderconfirm.component.BaseComponent;

import java.util.List;

@NBSInstrumented
public class ComponentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read directly on every callback, so after changing this list the caller must also call the
     * matching notify method.
     */
    public List<BaseComponent> components;

    public ComponentAdapter(List<BaseComponent> components) {
        this.components = components;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 78316, new Class[]{int.class}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Each component reports its own view type.
        return components.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 78317, new Class[]{ViewGroup.class, int.class}, BaseViewHolder.class);
        if (proxy.isSupported) {
            return (BaseViewHolder) proxy.result;
        }
        // The view type is used as an index into components, so the component at that index builds
        // the holder, and every view type value must be a valid position in the list.
        return components.get(viewType).createViewHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 78318, new Class[]{BaseViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Binding goes to the component at this position, which also receives the position itself.
        components.get(position).bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78319, new Class[]{}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // A null list counts as zero rows instead of throwing.
        return components != null ? components.size() : 0;
    }
}
