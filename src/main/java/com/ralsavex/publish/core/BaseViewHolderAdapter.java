/*
 * Generic RecyclerView adapter that keeps its own list of items of type T and inflates every row
 * from one layout resource. Creating a row goes from onCreateViewHolder to createItemHolder to
 * inflateItemView. Binding goes from onBindViewHolder to bindItem, which first attaches the click
 * and long-click listeners and then hands the row to the subclass's onBindItem. Most methods first
 * call PatchProxy.proxy and, when it reports the call as supported, return its result or return
 * early instead of running their body. replaceItems replaces the whole list and redraws every row.
 */
package com.ralsavex.publish.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolderAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected Context mContext;
    
    /**
     * Owned by the adapter and created empty in the constructor; replaceItems fills it by copying,
     * so it is never the caller's list.
     */
    protected List<T> items;
    @LayoutRes
    protected int mItemLayoutRes;
    
    protected LayoutInflater mLayoutInflater;
    
    /**
     * Set through setItemListener, or taken from the context on the first bind when it is still
     * null.
     */
    protected BaseViewHolder.ItemListener<T> itemListener;
    
    /**
     * Handed unchanged to every onItemClick and onItemLongClick so a listener can tell adapters
     * apart.
     */
    protected Object listenerTag;
    
    public BaseViewHolderAdapter(Context context, @LayoutRes int itemLayoutRes, @Nullable Object listenerTag) {
        mContext = context;
        mItemLayoutRes = itemLayoutRes;
        this.listenerTag = listenerTag;
        items = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }
    
    public void setItemListener(BaseViewHolder.ItemListener<T> listener) {
        this.itemListener = listener;
    }
    
    public void replaceItems(@NonNull List<T> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 47983, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // A null list is ignored and leaves the current items shown.
        if (items == null) {
            return;
        }
        // The elements are copied into the adapter's own list. Later changes to the caller's list
        // therefore show up only after another replaceItems.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    
    @NonNull
    public VH createItemHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 47992, new Class[]{ViewGroup.class, int.class}, BaseViewHolder.class);
        if (result.isSupported) {
            return (VH) result.result;
        }
        return (VH)new BaseViewHolder(inflateItemView(parent));
    }
    
    public View inflateItemView(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 47993,
                new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return mLayoutInflater.inflate(mItemLayoutRes, parent,false);
    }
    
    public void bindItem(@NonNull VH holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47994,
                new Class[]{BaseViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Throws IndexOutOfBoundsException unless position is below items.size(), the count
        // reported by getItemCount.
        T item = items.get(position);
        // Listeners are attached before onBindItem, so the subclass's binding can still replace
        // them on the same view.
        bindListeners(holder, item, position);
        onBindItem(holder, item, position);
    }

    public abstract void onBindItem(@NonNull VH holder, T item, int position);
    
    public void bindListeners(@NonNull BaseViewHolder holder, T item, int position) {
        if (PatchProxy.proxy(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false,
                47995, new Class[]{BaseViewHolder.class, Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // Fall back to the context as listener when none was set
        if (itemListener == null && mContext instanceof BaseViewHolder.ItemListener) {
            this.itemListener = (BaseViewHolder.ItemListener<T>)mContext;
        }
        // With no listener and no listener context, no click handlers are set on the row.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48003,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // The holder, position and item are the ones captured when this row was bound,
                    // not looked up again at click time.
                    itemListener.onItemClick(holder, position, item, listenerTag);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLongClick(View view) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
                            48004, new Class[]{View.class}, boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    NBSActionInstrumentation.onLongClickEventEnter(view, this);
                    itemListener.onItemLongClick(holder, position, item, listenerTag);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 48002, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every view type gets the same holder built from mItemLayoutRes.
        return createItemHolder(parent, viewType);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 48001,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The holder always comes from createItemHolder, which is what makes this cast to VH hold.
        bindItem((VH) holder, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47998, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items.size();
    }
}
