/*
 * RecyclerView adapter that renders a HubItemContainer with one item per position, where each item
 * builds and binds its own view. getItemViewType returns the position, so onCreateViewHolder can
 * use the view type as an index into the container's items and keep a holder on each item.
 * setItemManager must run before views are created or bound, because those methods read the
 * container without a null check; only getItemCount guards it and reports 0 until then. The
 * RecyclerView.ViewHolder bind override tags the row for NBS instrumentation and forwards to the
 * HubViewHolder overload.
 */
package com.dortefen.ralsavex.function.hub;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.hub.adapter.HubItemContainer;
import app.hub.adapter.HubItemHolder;

/**
 * hub所有Adapter基类
 */
@NBSInstrumented
public class HubBaseAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 上下文
     */
    private Activity mActivity;

    public void setItemManager(Activity activity, HubItemContainer itemManager) {
        if (PatchProxy.proxy(new Object[]{activity, itemManager}, this, changeQuickRedirect, false, 22039, new Class[]{Activity.class, HubItemContainer.class}, Void.TYPE).isSupported) {
            return;
        }
        mActivity = activity;
        // The back-reference lets the container reach the adapter that displays it.
        itemManager.adapter = this;
        mItemManager = itemManager;
    }

    private HubItemContainer mItemManager;

    public HubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22040, new Class[]{ViewGroup.class, Integer.TYPE}, HubViewHolder.class);
        if (proxy.isSupported) {
            return (HubViewHolder) proxy.result;
        }
        // Here viewType equals the position, so this picks the item at that position.
        HubItemHolder item = mItemManager.items.get(viewType);
        Activity activity = mActivity;
        // HubItemHolder's patch hook is consulted with the item as receiver, so a patch there can
        // supply the holder before the cached one is checked.
        PatchProxyResult itemProxy = PatchProxy.proxy(new Object[]{activity, parent, new Integer(viewType)}, item, HubItemHolder.changeQuickRedirect, false, 22046, new Class[]{Activity.class, ViewGroup.class, Integer.TYPE}, HubViewHolder.class);
        if (itemProxy.isSupported) {
            return (HubViewHolder) itemProxy.result;
        }
        // 每个item只创建一次ViewHolder，之后复用
        if (item.viewHolder == null || item.viewHolder.itemView.getParent() != null) {
            // The view and holder are stored on the item, so later requests for this view type
            // return the same instance while it is detached instead of inflating again.
            item.itemView = item.createView(activity, parent, viewType);
            item.viewHolder = new HubViewHolder(item.itemView);
        }
        return item.viewHolder;
    }

    public void onBindViewHolder(HubViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22041, new Class[]{HubViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Binding is delegated to the item at that position.
        mItemManager.items.get(position).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22042, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return mItemManager != null ? mItemManager.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands one item's holder to
        // another position.
        return position;
    }

    ////////////////////////////////////////////////
    ///////////////////NBS-AOP////////////////////
    ////////////////////////////////////////////////

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22043, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast relies on every holder coming from onCreateViewHolder, which returns
        // HubViewHolder instances.
        onBindViewHolder((HubViewHolder) holder, position);
    }

    /**
     * Delegates to onCreateViewHolder, so it returns the same per-item holder.
     */
    public RecyclerView.ViewHolder createViewHolder_2(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22044, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        return onCreateViewHolder(parent, viewType);
    }

}
