/*
 * Base RecyclerView adapter that keeps items of type V in mList and binds each one to a holder of
 * type T. onCreateViewHolder asks the subclass for a view with createView and then wraps it with
 * createViewHolder. The RecyclerView-facing onBindViewHolder tags the row, casts the holder to T
 * and calls the typed overload, which stores the item in the holder before calling bind(t,
 * position). The append, remove, clear and setData methods edit mList and then call
 * notifyDataSetChanged, so the whole list is redrawn after each change. Every method except the
 * constructor first hands its arguments to PatchProxy with changeQuickRedirect, and returns early
 * when the proxy result is supported.
 */
package com.ralsavex.melnefen.entry.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * recyclerView的适配器
 *
 */

@NBSInstrumented
public abstract class AbsRecyclerAdapter<T extends AbsViewBinder,V> extends RecyclerView.Adapter {
    private static final String TAG = "AbsRecyclerAdapter";
    /**
     * Static hook read by each PatchProxy.proxy call in this class; each method passes its own
     * numeric id beside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing list: binding positions are indexes into it, and getItemCount reports its size.
     */
    public List<V> mList;

    public AbsRecyclerAdapter(Context context) {
        // With a null context the constructor returns at once, so mList and mInflater are only
        // created when a context is given.
        if (context == null){
            return;
        }
        this.mContext = context;
        mList = new ArrayList<V>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 添加一项item
     *
     * @param v item元素
     */
    public void append(V v) {
        // When the proxy result is supported, the method body is skipped entirely.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 96767, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // Null items are ignored, so the list never gets a null entry through this method.
        if (v == null) {
            return;
        }
        mList.add(v);
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public final void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96770, new Class[0], void.class).isSupported) {
            return;
        }
        // An already empty list returns without a redraw.
        if (mList.isEmpty()) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取新的一组数据，即copy一份。
     *
     * @return 数据列表
     */
    public List<V> getData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96775, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List<V>) result.result;
        }
        // A new ArrayList is returned, so adding to or removing from the result leaves the adapter
        // unchanged; the elements themselves are shared.
        return new ArrayList<V>(mList);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96766, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mList.size();
    }

    public final void onBindViewHolder(final T holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 96765,
                new Class[]{AbsViewBinder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The position must lie in 0..size-1, or List.get throws; setData runs before bind so that
        // the holder's click listener sees this item.
        final V t = this.mList.get(position);
        holder.setData(t);
        holder.bind(t , position);
    }

    /**
     * 创建ViewHolder具体实现类
     *
     * @return ViewHolder
     */
    @Override
    public final T onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 96764, new Class[]{ViewGroup.class, int.class}, AbsViewBinder.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // The subclass builds the row view first, and then the holder that wraps it, with the same
        // viewType passed to both.
        return createViewHolder(createView(mInflater, parent, viewType), viewType);
    }

    /**
     * 创建VIew
     *
     * @return ViewHolder中的mView
     */
    public abstract View createView(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    /**
     * 创建ViewHolder
     *
     * @return ViewHolder实例
     */
    public abstract T createViewHolder(View view, int viewType);


    /**
     * 删除一项
     *
     * @param v item元素
     */
    public final void remove(V v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 96771, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }
        // List.remove(Object) drops only the first equal element, so with duplicates [a, b, a]
        // removing a leaves [b, a].
        if (mList.contains(v)) {
            mList.remove(v);
            notifyDataSetChanged();
        }
    }

    /**
     * copy一份数据存储
     *
     * @param result 数据列表
     */
    public void setData(Collection<V> result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 96774,
                new Class[]{Collection.class}, void.class).isSupported) {
            return;
        }
        // A null or empty collection leaves the current list and display unchanged; use clear() to
        // empty it.
        if (result == null || result.size() == 0) {
        } else {
            // The old contents are replaced, not merged: [a, b] followed by setData([c]) gives
            // [c].
            if (mList.size() > 0) {
                mList.clear();
            }
            mList.addAll(result);
            notifyDataSetChanged();
        }
    }

    /**
     * 在指定位置添加一项，越界的索引取最近的有效位置
     *
     * @param v     item元素
     * @param index 添加的位置
     */
    public void append(final V v, int index) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(index)}, this, changeQuickRedirect, false, 96768,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }
        // The index is clamped to 0..size, where size means append at the end: with 3 items, index
        // 7 becomes 3 and index -2 becomes 0.
        if (index < 0) {
            index = 0;
        } else if (index > mList.size()) {
            index = mList.size();
        }
        mList.add(index, v);
        notifyDataSetChanged();
    }

    /**
     * 根据索引删除一项
     *
     * @param i item在list中的索引
     */
    public final void remove(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 96772,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // An index outside the list is ignored without a redraw. A plain int argument picks this
        // overload rather than remove(V), even when V is Integer.
        if (i >= 0 && i < mList.size()) {
            mList.remove(i);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加一组数据
     *
     * @param result 数据列表
     */
    public final void append(Collection<V> result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 96769,
                new Class[]{Collection.class}, void.class).isSupported) {
            return;
        }
        // A null or empty collection returns without a redraw.
        if (result == null || result.size() == 0) {
            return;
        } else {
            // The items are added at the end in the collection's iteration order.
            mList.addAll(result);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除一组数据
     *
     * @param result 数据列表
     */
    public final void remove(Collection<V> result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 96773,
                new Class[]{Collection.class}, void.class).isSupported) {
            return;
        }
        if (result == null || result.size() == 0) {
            return;
        } else {
            // removeAll drops every element equal to any element in result, duplicates included,
            // and a redraw happens only if the list changed.
            if (mList.removeAll(result)) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 96776,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The row is tagged with its position before binding. The cast to T holds for holders made
        // by onCreateViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((T)holder, position);
    }

}
