/*
 * A RecyclerView adapter for new-user recommendation rows in which each adapter method first asks
 * PatchProxy whether a patch handles the call, and returns the patch's result when it does.
 * Without a patch, getItemCount reports zero rows, so RecyclerView never calls the create and bind
 * methods. onCreateViewHolder inflates one item layout and wraps it in NewUserRecViewHolder, which
 * looks up an image view and a container. onBindViewHolder makes the row visible, then chooses by
 * view type; any type other than the two constants collapses the row.
 */
package com.ralsavex.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import lib.outline.shared.helper.StringBuilderHelper;

/**
 * desc: 新用户推荐
 */
@NBSInstrumented
public class NewUserRecAdapter extends RecyclerView.Adapter {


    /**
     * Shared redirect handed to every PatchProxy.proxy call in this class, including the
     * holder-typed checks in onBindViewHolder and onCreateViewHolder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View type constants returned by getItemViewType and compared in onBindViewHolder; a value
     * matching neither hides the row.
     */
    static final int VIEW_TYPE_SINGLE = 1;
    static final int VIEW_TYPE_DOUBLE = 2;

    @Override
    public int getItemViewType(int position) {
        // When a patch supports this call, its boxed Integer result is unboxed and returned and
        // the code below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 76644, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        if (position == 0) {
            throw null;
        }
        return VIEW_TYPE_SINGLE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding has two proxy checkpoints, this adapter-level one and a holder-typed one below;
        // if either is supported, binding ends without touching the view.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 76646, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for list instrumentation before the row is bound.
        NBSActionInstrumentation.setRowTagForList(holder,position);
        NewUserRecViewHolder newUserRecViewHolder = (NewUserRecViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{newUserRecViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 76639, new Class[]{NewUserRecViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility is reset first because holders are recycled; a holder collapsed to GONE for
        // an earlier position would otherwise stay hidden.
        newUserRecViewHolder.itemView.setVisibility(View.VISIBLE);
        if (VIEW_TYPE_DOUBLE == getItemViewType(position)) {
            throw null;
        } else if (VIEW_TYPE_SINGLE == getItemViewType(position)) {
            throw null;
        } else {
            newUserRecViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 76647, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Second checkpoint, typed to return a NewUserRecViewHolder rather than the base holder.
        proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 76638, new Class[]{ViewGroup.class, Integer.TYPE}, NewUserRecViewHolder.class);
        if (proxyResult.isSupported) {
            return (NewUserRecViewHolder) proxyResult.result;
        }
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = StringBuilderHelper.inflate(parent, 2131559933, parent, false);

        return new NewUserRecViewHolder(view);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76645, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Fallback count of zero when no patch answers, leaving the list empty.
        return 0;
    }


    /**
     * Inner (non-static) holder that keeps a reference to its adapter; the child views are looked
     * up once here so binding does not repeat findViewById.
     */
    public class NewUserRecViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView imageView;
        public LinearLayout container;
        public NewUserRecViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(2131367705);
            container = itemView.findViewById(2131365741);
        }
    }
}
