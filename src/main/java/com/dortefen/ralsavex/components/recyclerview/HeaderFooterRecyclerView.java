/*
 * A RecyclerView that wraps any adapter it is given in a WrapAdapter, which shows header views
 * before the base adapter's items and footer views after them. The view's header and footer
 * methods forward to that wrapper and throw NullPointerException while none is set, so setAdapter
 * or setWrapAdapter must be called first. The wrapper maps each position to a header, a base item
 * or a footer and gives headers view types counting up from -1000 and footers from -2000. It also
 * shifts the base adapter's change notifications past the headers. Most methods first call
 * PatchProxy.proxy with their own number, and when the result reports isSupported they return that
 * result instead of running the body.
 */
package com.dortefen.ralsavex.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.interfacedef.IFooterCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HeaderFooterRecyclerView extends RecyclerView implements IFooterCreator {
    /**
     * Static, so all instances share it; each PatchProxy.proxy call in the outer class receives it
     * together with that method's own number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The installed wrapper. It stays null until setAdapter gets a non-null adapter or
     * setWrapAdapter is called, and setAdapter(null) sets it back to null.
     */
    private WrapAdapter mWrapAdapter;

    /**
     * The one- and two-argument constructors chain to the three-argument one with a null attribute
     * set and a zero default style, so init runs exactly once per instance.
     */
    public HeaderFooterRecyclerView(Context context) {
        this(context, null);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Empty hook run from the constructor after super(); a subclass override therefore runs before
     * that subclass's own field initializers.
     */
    public void init() {
    }

    /**
     * 添加表头
     */
    public void addHeader(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4820, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Objects.requireNonNull throws NullPointerException with this message when no wrapper is
        // set. The wrapper only stores the header and sends no change notification, so an already
        // laid-out list is not told that the count grew.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before addHeader!");
        mWrapAdapter.addHeader(view);
    }

    /**
     * 获取wrap Adapter
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns the wrapper, not the adapter passed to setAdapter, so the positions it reports
        // include headers and footers. Unlike RecyclerView's own getter, it throws
        // NullPointerException instead of returning null while nothing is set.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], RecyclerView.Adapter.class);
        if (result.isSupported) {
            return (RecyclerView.Adapter) result.result;
        }
        return getWrapAdapter();
    }

    /**
     * 添加表尾
     */
    public void addFooter(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4821, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Footers are appended, so a footer's index, and so its view type, follows call order. As
        // with addHeader, no change notification is sent.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before addFooter!");
        mWrapAdapter.addFooter(view);
    }

    /**
     * addFooterView and removeFooterView implement IFooterCreator's footer methods by delegating
     * to addFooter and removeFooter.
     */
    @Override
    public void addFooterView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4829, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        addFooter(view);
    }

    @Override
    public boolean removeFooterView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4830, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Reports true whether or not the view was among the footers, and throws
        // NullPointerException just as removeFooter does when no adapter is set.
        removeFooter(view);
        return true;
    }

    /**
     * 获取真实的adapter
     */
    public Adapter getWrappedAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4818, new Class[0], Adapter.class);
        if (result.isSupported) {
            return (Adapter) result.result;
        }
        // The result indexes items without the header offset: with 2 headers, wrapper position 4
        // is position 2 here.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getWrappedAdapter!");
        return mWrapAdapter.getWrappedAdapter();
    }

    /**
     * 移除尾部view
     */
    public void removeFooter(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4822, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The wrapper calls notifyDataSetChanged after the removal, so later footers' positions
        // and view types are recomputed. A view that is not a footer still triggers that refresh.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before addFooter!");
        mWrapAdapter.removeFooter(view);
    }

    /**
     * 设置尾部可见性
     */
    public void setFooterVisibility(boolean visibility) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4824, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the views' visibility changes, so the footer rows keep their positions and still
        // count in getItemCount.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before setFooterVisibility!");
        mWrapAdapter.setFooterVisibility(visibility);
    }

    /**
     * 设置headr 是否可可见
     */
    public void setHeaderVisibility(boolean visibility) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4823, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only headers already added are changed; a header added afterwards keeps its own
        // visibility.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before setHeaderVisibility!");
        mWrapAdapter.setHeaderVisibility(visibility);
    }

    /**
     * 获取头部数量
     */
    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4825, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Base items start at this count: with 3 headers, base item 0 is wrapper position 3.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getHeaderCount!");
        return mWrapAdapter.getHeaderCount();
    }

    /**
     * 获取表尾数量
     */
    public int getFooterCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4826, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Footers start at position header count plus base item count.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getFooterCount!");
        return mWrapAdapter.getFooterCount();
    }

    /**
     * 获取指定下标的头部view
     */
    public View getHeader(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4827, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The wrapper returns null for an index at or past the end; a negative index is not
        // checked, and ArrayList.get throws IndexOutOfBoundsException.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getHeader!");
        return mWrapAdapter.getHeader(index);
    }

    /**
     * 获取指定下标的底部view
     */
    public View getFooter(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4828, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getFooter!");
        return mWrapAdapter.getFooter(index);
    }

    /**
     * 将传入的adapter包装为WrapAdapter后再设置，以支持头部尾部
     *
     * @param adapter 适配器
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // Passing null also clears mWrapAdapter, after which the header, footer and getAdapter
        // methods throw NullPointerException.
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 4816, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call with an adapter builds a new wrapper, so headers and footers added to the
        // previous one are not carried over.
        super.setAdapter(mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter));
    }

    /**
     * Installs a prepared wrapper as it is, so any headers and footers already in it are kept,
     * unlike setAdapter. A null argument is stored without a check.
     */
    public void setWrapAdapter(WrapAdapter wrapAdapter) {
        if (PatchProxy.proxy(new Object[]{wrapAdapter}, this, changeQuickRedirect, false, 4817, new Class[]{WrapAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        mWrapAdapter = wrapAdapter;
        super.setAdapter(wrapAdapter);
    }

    public WrapAdapter getWrapAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4819, new Class[0], WrapAdapter.class);
        if (result.isSupported) {
            return (WrapAdapter) result.result;
        }
        // getAdapter also goes through here, so both throw this same NullPointerException when
        // nothing is set.
        Objects.requireNonNull(mWrapAdapter, "please set adapter before getAdapter!");
        return mWrapAdapter;
    }

    /**
     * The ViewGroup handed out through IFooterCreator is this RecyclerView itself.
     */
    @Override
    public ViewGroup getView() {
        return this;
    }

    /**
     * Adapter that orders positions as headers, then base items, then footers. With 2 headers, 5
     * base items and 1 footer, positions 0-1 are the headers, 2-6 are base items 0-4, and 7 is the
     * footer. Each header and footer view has its own view type, so onCreateViewHolder can find
     * the exact view to wrap.
     */
    @NBSInstrumented
    public static class WrapAdapter extends Adapter<ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Header i gets view type -1000 + i and footer j gets -2000 + j. A base view type falling
         * in either range is treated as a header or footer type by onCreateViewHolder and the
         * window callbacks.
         */
        private static final int HEADER_VIEW_TYPE = -1000;
        private static final int FOOTER_VIEW_TYPE = -2000;
        /**
         * Base items' view types, holders, binding and lifecycle callbacks are delegated to this
         * adapter.
         */
        public final RecyclerView.Adapter mBase;
        /**
         * A view's index in this list is its index in getHeader and in its view type; the footer
         * list works the same way.
         */
        public final List<View> mHeaders = new ArrayList<>();
        public final List<View> mFooters = new ArrayList<>();
        /**
         * Maps each observer registered on this wrapper to the offsetting proxy registered on
         * mBase, so that unregistering can find and remove the matching proxy.
         */
        private final Map<AdapterDataObserver, AdapterDataObserver> mBaseObservers = new HashMap<>();

        public WrapAdapter(RecyclerView.Adapter base) {
            mBase = base;
        }

        /**
         * 添加表头
         */
        public void addHeader(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4832, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (view == null) {
                throw new IllegalArgumentException("You can't add a null header!");
            }
            // The newest header goes last, just above the first base item.
            mHeaders.add(view);
        }

        /**
         * 添加底部view
         */
        public void addFooter(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4833, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (view == null) {
                throw new IllegalArgumentException("You can't add a null footer!");
            }
            mFooters.add(view);
        }

        /**
         * 移除某个尾部的view
         */
        public void removeFooter(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4834, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (view == null) {
                throw new IllegalArgumentException("You can't add a null footer!");
            }
            // ArrayList.remove(Object) drops the first matching element and leaves the list as it
            // is if none matches. The full refresh is needed because every later footer's position
            // and view type move down by one.
            mFooters.remove(view);
            notifyDataSetChanged();
        }

        /**
         * 设置底部是否可见
         */
        public void setFooterVisibility(boolean visibility) {
            if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4836, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Toggling each view's visibility, rather than changing the item count, needs no
            // change notification and keeps positions stable.
            for (View mFooter : mFooters) {
                mFooter.setVisibility(visibility ? VISIBLE : GONE);
            }
        }

        /**
         * 设置表头是否可见
         */
        public void setHeaderVisibility(boolean visibility) {
            if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4835, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            for (View mHeader : mHeaders) {
                mHeader.setVisibility(visibility ? VISIBLE : GONE);
            }
        }

        /**
         * 获取头部数量
         */
        public int getHeaderCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return mHeaders.size();
        }

        /**
         * 获取底部数量
         */
        public int getFooterCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return mFooters.size();
        }

        /**
         * 获取头部view
         */
        public View getHeader(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4839, new Class[]{Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // An index at or past the end gives null, while a negative one makes ArrayList.get
            // throw; getFooter below behaves the same way.
            return index < mHeaders.size() ? mHeaders.get(index) : null;
        }

        /**
         * 获取底部view
         */
        public View getFooter(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4840, new Class[]{Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            return index < mFooters.size() ? mFooters.get(index) : null;
        }

        /**
         * 获得被包装的真实adapter
         */
        public Adapter getWrappedAdapter() {
            return mBase;
        }

        /**
         * 指定viewType是否是表头
         */
        public boolean isHeader(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4841, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // The argument is compared as a view type: with 3 headers, types -1000, -999 and -998
            // pass and -997 fails.
            return position >= HEADER_VIEW_TYPE && position < mHeaders.size() + HEADER_VIEW_TYPE;
        }

        /**
         * 指定viewType是否是表尾
         */
        public boolean isFooter(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4842, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // With 2 footers, types -2000 and -1999 pass and -1998 fails.
            return position >= FOOTER_VIEW_TYPE && position < mFooters.size() + FOOTER_VIEW_TYPE;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 4844, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onAttachedToRecyclerView(recyclerView);
            // Forwarded so the base adapter gets the same attach callback it would get if it were
            // set on the RecyclerView directly.
            mBase.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4843, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            if (isHeader(viewType)) {
                // Recovers the list index from the view type: for type -998, |-1000 - (-998)| = 2,
                // so header 2 is wrapped.
                return createHeaderOrFooterViewHolder(parent.getContext(), mHeaders.get(Math.abs(HEADER_VIEW_TYPE - viewType)));
            }
            if (isFooter(viewType)) {
                // For type -1999, |-2000 - (-1999)| = 1, so footer 1 is wrapped.
                return createHeaderOrFooterViewHolder(parent.getContext(), mFooters.get(Math.abs(FOOTER_VIEW_TYPE - viewType)));
            }
            // Any other type belongs to the base adapter, which builds its own holder.
            return mBase.onCreateViewHolder(parent, viewType);
        }

        /**
         * 创建头部或者表尾的viewholder
         *
         * @param context 环境上下文
         * @param view 要使用的view
         */
        private ViewHolder createHeaderOrFooterViewHolder(Context context, View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, view}, this, changeQuickRedirect, false, 4853, new Class[]{Context.class, View.class}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            // A null entry can only come from filling the public lists directly, since the add
            // methods reject null; it gets a holder around a new empty View.
            if (view == null) {
                return new ViewHolder(new View(context)) {
                };
            }
            // A View can have only one parent, so the header or footer is detached from any
            // current parent before it becomes this holder's itemView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            // Kept out of the recycled pool, since a pooled holder keeps its view while view types
            // can shift when a footer is removed.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4848, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Runs for every row, headers and footers included, because it comes before the range
            // check.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // Header and footer holders wrap ready-made views, so there is nothing to bind. For a
            // base row with 2 headers, wrapper position 4 is bound as base position 2.
            if ((position < mHeaders.size()) || (position >= mHeaders.size() + mBase.getItemCount())) {
                return;
            }
            mBase.onBindViewHolder(holder, position - mHeaders.size());
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4849, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // With 2 headers, 5 base items and 1 footer this gives 8.
            return mHeaders.size() + mBase.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4850, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            if (position < mHeaders.size()) {
                // position - 1000 equals HEADER_VIEW_TYPE + position, so header 1 gets -999.
                return position - 1000;
            }
            if (position < mHeaders.size() + mBase.getItemCount()) {
                // Base rows keep the base adapter's own view types, so its holders are still
                // matched to its own types.
                return mBase.getItemViewType(position - mHeaders.size());
            }
            // Footer j gets FOOTER_VIEW_TYPE + j: with 2 headers and 5 base items, position 8
            // gives 8 - 2000 - 2 - 5 = -1999, which is footer 1.
            return position + FOOTER_VIEW_TYPE - mHeaders.size() - mBase.getItemCount();
        }

        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 4851, new Class[]{AdapterDataObserver.class}, Void.TYPE).isSupported) {
                return;
            }
            // An observer that shifts positions past the headers is put on the base adapter, so the
            // base adapter's own notify calls reach the RecyclerView.
            super.registerAdapterDataObserver(observer);
            if (mBase != null) {
                // mHeaders.size() is read on each callback, not when the proxy is made, so the
                // shift follows headers added later. With 2 headers, a base insert at 3 reaches
                // the RecyclerView as an insert at 5. onChanged is passed through unshifted.
                AdapterDataObserver baseObserver = new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        observer.onChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        observer.onItemRangeChanged(positionStart + mHeaders.size(), itemCount);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                        observer.onItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        observer.onItemRangeInserted(positionStart + mHeaders.size(), itemCount);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        observer.onItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        observer.onItemRangeMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size(), itemCount);
                    }
                };
                // Without this entry, unregisterAdapterDataObserver could not reach the proxy, and
                // it would stay on mBase and keep forwarding to the removed observer.
                mBaseObservers.put(observer, baseObserver);
                mBase.registerAdapterDataObserver(baseObserver);
            }
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 4852, new Class[]{AdapterDataObserver.class}, Void.TYPE).isSupported) {
                return;
            }
            super.unregisterAdapterDataObserver(observer);
            // An observer with no entry here leaves mBase's observers unchanged.
            AdapterDataObserver baseObserver = mBaseObservers.remove(observer);
            if (mBase != null && baseObserver != null) {
                mBase.unregisterAdapterDataObserver(baseObserver);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 4846, new Class[]{ViewHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onViewAttachedToWindow(holder);
            final int type = holder.getItemViewType();
            // Only base rows are forwarded, because header and footer holders are built here, not
            // by mBase; the holder's view type is tested against both ranges.
            if (!isHeader(type) && !isFooter(type)) {
                mBase.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 4847, new Class[]{ViewHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onViewDetachedFromWindow(holder);
            final int type = holder.getItemViewType();
            // Mirrors onViewAttachedToWindow, so mBase receives detach calls only for its own
            // holders.
            if (!isHeader(type) && !isFooter(type)) {
                mBase.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 4845, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onDetachedFromRecyclerView(recyclerView);
            // Forwarded after the wrapper's own handling, in the same order as
            // onAttachedToRecyclerView.
            mBase.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
