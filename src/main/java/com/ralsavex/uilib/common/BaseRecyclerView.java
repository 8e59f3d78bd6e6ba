/*
 * Wraps any RecyclerView adapter so that extra header views appear above its items and footer
 * views below them, and installs that wrapper as the list's adapter. The outer list keeps one
 * WrapAdapter, builds it on first use and hands every header, footer, visibility and adapter call
 * on to it. WrapAdapter maps each absolute position to a header, a body item or a footer. It tells
 * header and footer rows apart from body rows by negative view types that it stores in a view tag,
 * and it forwards body rows to the wrapped adapter with the header offset taken off. Headers and
 * footers can be added before setAdapter, because setAdapter reuses the existing wrapper.
 */
package com.ralsavex.uilib.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.interfacedef.IFooterCreator;

import app.res5.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有Header和footer多功能的recyclerview
 */
public class BaseRecyclerView extends ZZRecyclerView implements IFooterCreator {

    /**
     * Static, so it is shared by every instance; while it is non-null, each guarded method first
     * offers its arguments to PatchProxy.proxy and, if the result reports isSupported, returns
     * that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The one wrapper this list installs; header and footer calls create it lazily and setAdapter
     * reuses it, so views added before or between setAdapter calls are kept.
     */
    public WrapAdapter mWrapAdapter;

    /**
     * Read only inside setAdapter, so enableStableIds must be called before setAdapter to have any
     * effect.
     */
    public boolean setStableIds = false;

    public void init(){
    }
    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Safe to call before setAdapter: it creates a wrapper with no base adapter yet, which a later
     * setAdapter fills in through setWrappedAdapter.
     */
    public void addHeaderView(@NonNull View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90239, new Class[]{View.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        mWrapAdapter.addHeader(view);
    }

    /**
     * Creates the wrapper even when removing, so this never meets a null wrapper; removing a view
     * that was never added still triggers a full refresh.
     */
    public void removeHeaderView(@NonNull View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90240, new Class[]{View.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        mWrapAdapter.removeHeader(view);
    }

    @Override
    public void addFooterView(@NonNull View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90241, new Class[]{View.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        mWrapAdapter.addFooter(view);
    }

    /**
     * Returns true only if the view was one of the footers; an unknown view returns false and
     * causes no refresh.
     */
    @Override
    public boolean removeFooterView(@NonNull View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90242, new Class[]{View.class}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        return mWrapAdapter.removeFooter(view);
    }

    public void enableStableIds(boolean enabled) {
        this.setStableIds = enabled;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 90237, new Class[]{RecyclerView.Adapter.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        // Reusing the existing wrapper keeps its header and footer lists and their type tags; only
        // the base adapter reference is swapped.
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter(adapter);
        } else {
            mWrapAdapter.setWrappedAdapter(adapter);
        }
        // Stable ids are only ever switched on here, never off, so once enabled they stay on for
        // this wrapper.
        if (setStableIds) {
            mWrapAdapter.setHasStableIds(true);
        }
        // The RecyclerView itself always holds the wrapper, never the caller's adapter, so
        // positions it reports include the visible headers.
        super.setAdapter(mWrapAdapter);
    }

    /**
     * Does nothing if no wrapper exists yet, and the flag is not stored for a wrapper created
     * later.
     */
    public void setFooterVisibility(boolean visible) {
        if (changeQuickRedirect != null) {
            // The boolean is passed to the proxy boxed as a Byte of 1 or 0, while the parameter
            // type list still names Boolean.TYPE.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90244, new Class[]{Boolean.TYPE}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        if (mWrapAdapter != null) mWrapAdapter.setFooterVisibility(visible);
    }

    public void setHeaderVisibility(boolean visible) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90243, new Class[]{Boolean.TYPE}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }
        if (mWrapAdapter != null) mWrapAdapter.setHeaderVisibility(visible);
    }

    /**
     * getWrappedAdapter 原始的adapter
     */
    @Nullable
    public RecyclerView.Adapter getWrappedAdapter() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90238, new Class[]{}, RecyclerView.Adapter.class);
            if (result.isSupported) {
                return (RecyclerView.Adapter) result.result;
            }
        }
        // Null both when there is no wrapper and when the wrapper was created by a header or
        // footer call and has no base yet.
        return mWrapAdapter == null ? null : mWrapAdapter.getWrappedAdapter();
    }

    /**
     * Counts every added header, including hidden ones; it is not the offset used for positions
     * while headers are hidden.
     */
    public int getHeaderCount() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90245, new Class[]{}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return mWrapAdapter != null ? mWrapAdapter.getHeaderCount() : 0;
    }

    public int getFooterCount() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90246, new Class[]{}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return mWrapAdapter != null ? mWrapAdapter.getFooterCount() : 0;
    }

    @Nullable
    public View getHeaderView(int index) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 90247, new Class[]{Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Null when there is no wrapper or when the index is at or past the end of the header
        // list.
        return mWrapAdapter == null ? null : mWrapAdapter.getHeader(index);
    }

    @Nullable
    public View getFooter(int index) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 90248, new Class[]{Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        return mWrapAdapter == null ? null : mWrapAdapter.getFooter(index);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90249, new Class[]{}, RecyclerView.Adapter.class);
            if (result.isSupported) {
                return (RecyclerView.Adapter) result.result;
            }
        }
        return getWrapAdapter();
    }

    @Override
    public ViewGroup getView() {
        // Hands the list itself to IFooterCreator callers as the container view.
        return this;
    }

    /**
     * Adapter laid out as visible headers, then every base item, then visible footers. Header and
     * footer rows get ViewHolders that wrap the prebuilt views and are never bound. Body rows are
     * created and bound by the base adapter, with positions shifted by the number of visible
     * headers.
     */
    @NBSInstrumented
    @SuppressLint("NotifyDataSetChanged")
    public class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Base of the negative header view types: successive new headers get -1000, -999, -998 and
         * so on, which stay apart from the usual non-negative body types.
         */
        private static final int HEADER_VIEW_TYPE = -1000;

        /**
         * Base of the footer view types: successive new footers get -2000, -1999 and so on.
         */
        private static final int FOOTER_VIEW_TYPE = -2000;

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Only ever grows, so numbers given to removed headers are not handed out again.
         */
        private int headerViewTypeOffset = 0;

        private int footerViewTypeOffset = 0;

        /**
         * Null until setAdapter supplies an adapter when the wrapper was created by a header or
         * footer call.
         */
        private RecyclerView.Adapter mBase;

        /**
         * When false, headers stay in mHeaders but drop out of counts and positions.
         */
        private boolean showHeader = true;

        private boolean showFooter = true;

        /**
         * List order is display order: index 0 is the topmost header and, for footers, the first
         * row after the body.
         */
        private final List<View> mHeaders = new ArrayList<>();
        private final List<View> mFooters = new ArrayList<>();

        public WrapAdapter() {

        }

        public WrapAdapter(RecyclerView.Adapter mBase) {
            this.mBase = mBase;
        }

        /**
         * 添加头部试图
         */
        public void addHeader(View view) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90250, new Class[]{View.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
            }

            if (view == null) {
                throw new IllegalArgumentException("You can't add a null header!");
            }
            // Adding a view that is already a header returns without changing anything or
            // notifying.
            if (mHeaders.contains(view)){
                String msg = "addHeaderView " + view + " 已经存在,需添加多个header时，必须添加新的view。";
                return;
            }
            // The view type is kept on the view itself under this tag key and set only when
            // absent, so a header that is removed and added again keeps its earlier type while the
            // offset moves on.
            int key = ViewIds.header_footer_view_type;
            Object typeObj = view.getTag(key);
            if (typeObj == null){
                view.setTag(key, headerViewTypeOffset++ + HEADER_VIEW_TYPE);
            }
            mHeaders.add(view);
            // A full refresh is used instead of item-range notifications, which the SuppressLint
            // on the class allows.
            notifyDataSetChanged();
        }

        /**
         * 移除头部试图
         */
        public void removeHeader(View view) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90251, new Class[]{View.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
            }
            if (view == null) {
                throw new IllegalArgumentException("You can't add a null header!");
            }
            // Notifies even when the view was not present.
            mHeaders.remove(view);
            notifyDataSetChanged();
        }
        /**
         * 添加底部视图
         */
        public void addFooter(View view) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90252, new Class[]{View.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
            }
            if (view == null) {
                throw new IllegalArgumentException("You can't add a null footer!");
            }
            // 检查的是列表当前持有的adapter中的footer
            if (BaseRecyclerView.this.mWrapAdapter.mFooters.contains(view)){
                String msg = "addFooterView " + view + " 已经存在,需添加多个footer时，必须添加新的view。";
                return;
            }
            // Same tagging as for headers, using the footer base, so the first untagged footer
            // gets -2000.
            int key = ViewIds.header_footer_view_type;
            Object typeObj = view.getTag(key);
            if (typeObj == null){
                view.setTag(key, footerViewTypeOffset++ + FOOTER_VIEW_TYPE);
            }
            mFooters.add(view);
            notifyDataSetChanged();
        }

        /**
         * 移除底部视图
         */
        public boolean removeFooter(View view) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90253, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            // Refreshes only when a footer was actually removed, and reports the outcome to the
            // caller.
            final boolean remove = mFooters.remove(view);
            if (remove) {
                notifyDataSetChanged();
            }
            return remove;
        }

        /**
         * 是否显示头部
         */
        public void setHeaderVisibility(boolean visibility) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90254, new Class[]{Boolean.TYPE}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
            }

            // Hides or shows all headers at once by changing getVisibleHeaderCount, then refreshes
            // so positions are recomputed.
            showHeader = visibility;
            notifyDataSetChanged();
        }

        /**
         * 是否显示脚部
         */
        public void setFooterVisibility(boolean visibility) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90255, new Class[]{Boolean.TYPE}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
            }

            showFooter = visibility;
            notifyDataSetChanged();
        }

        /**
         * 检查viewType是否为头部视图类型
         */
        public boolean isHeader(int viewType) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 90262, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if(result.isSupported){
                    return ((Boolean)result.result).booleanValue();
                }
            }

            // Matches the view type against the tag of each current header, so it is true only for
            // types of headers still in the list.
            for (View header : mHeaders) {
                if (((Integer)header.getTag(ViewIds.header_footer_view_type)) == viewType) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 检查viewType是否为脚部视图类型
         */
        public boolean isFooter(int viewType) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 90263, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if(result.isSupported){
                    return ((Boolean)result.result).booleanValue();
                }
            }

            for (View footer : mFooters) {
                if (((Integer)footer.getTag(ViewIds.header_footer_view_type)) == viewType) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 获得头部视图数量
         */
        public int getHeaderCount() {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90256, new Class[]{}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            // Counts all headers regardless of showHeader.
            return mHeaders.size();
        }

        /**
         * 获得可见的头部视图数量
         */
        private int getVisibleHeaderCount() {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90257, new Class[]{}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            // This, not getHeaderCount, is the offset used by every position calculation, so
            // hiding headers moves body item 0 to position 0.
            return showHeader ? getHeaderCount() : 0;
        }

        /**
         * 获得脚部视图数量
         */
        public int getFooterCount() {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90258, new Class[]{}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            return mFooters.size();
        }

        /**
         * 获得可见的脚部视图数量
         */
        private int getVisibleFooterCount() {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90259, new Class[]{}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            return showFooter ? getFooterCount() : 0;
        }

        /**
         * 获取指定位置的头部视图
         */
        public View getHeader(int index) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 90260, new Class[]{Integer.TYPE}, View.class);
                if(result.isSupported){
                    return (View)result.result;
                }
            }

            // Returns null for an index at or past the end of the list.
            return index < mHeaders.size() ? mHeaders.get(index) : null;
        }

        /**
         * 获取指定位置的脚部视图
         */
        public View getFooter(int index) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 90261, new Class[]{Integer.TYPE}, View.class);
                if(result.isSupported){
                    return (View)result.result;
                }
            }

            return index < mFooters.size() ? mFooters.get(index) : null;
        }

        @Override
        public int getItemCount() {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90266, new Class[]{}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            // Example: 2 shown headers, 5 base items and 1 shown footer give 8 rows; with headers
            // hidden the same data gives 6.
            return getVisibleHeaderCount() + mBase.getItemCount() + getVisibleFooterCount();
        }

        /**
         * 返回位置对应ViewType
         *
         * @param position adatper中的绝对位置
         * @return 对应ViewType
         */
        @Override
        public int getItemViewType(int position) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 90268, new Class[]{Integer.TYPE}, Integer.TYPE);
                if(result.isSupported){
                    return ((Integer)result.result).intValue();
                }
            }

            // With 2 visible headers and 5 base items, positions 0 to 1 read header tags,
            // positions 2 to 6 map to base items 0 to 4 (position 4 is base item 2), and position
            // 7 is footer index 7 - 2 - 5 = 0.
            if (position < 0) {
                return 0;
            } else if(position < getVisibleHeaderCount()) {
                return (Integer) mHeaders.get(position).getTag(ViewIds.header_footer_view_type);
            } else if (position < getVisibleHeaderCount() + mBase.getItemCount()) {
                return mBase.getItemViewType(position - getVisibleHeaderCount());
            } else {
                // Footers are indexed from the start of the list even when hidden, but hidden
                // footers add no rows, so this branch is reached only while they are shown.
                return (Integer) mFooters.get(position - getVisibleHeaderCount() - mBase.getItemCount()).getTag(ViewIds.header_footer_view_type);
            }
        }

        /**
         * 根据ViewType获得对应视图，这里指头部或脚部
         *
         * @param viewType viewType
         * @return headerFooter
         */
        private View getHeaderFooterByViewType(int viewType) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 90273, new Class[]{Integer.TYPE}, View.class);
                if(result.isSupported){
                    return (View)result.result;
                }
            }

            // Headers are searched before footers, so the first view with a matching tag wins;
            // null means the type belongs to a body row.
            for (View header : mHeaders) {
                if (((Integer) header.getTag(ViewIds.header_footer_view_type)) == viewType) {
                    return header;
                }
            }
            for (View footer : mFooters) {
                if (((Integer) footer.getTag(ViewIds.header_footer_view_type)) == viewType) {
                    return footer;
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 90267, new Class[]{Integer.TYPE}, Long.TYPE);
                if(result.isSupported){
                    return ((Long)result.result).longValue();
                }
            }

            // Header and footer ids come from the view's hashCode, and body ids come from the base
            // adapter at the shifted position, using the same split as getItemViewType.
            if (position < 0) {
                return 0;
            } else if (position < getVisibleHeaderCount()) {
                return mHeaders.get(position).hashCode();
            } else if (position < getVisibleHeaderCount() + mBase.getItemCount()) {
                return mBase.getItemId(position - getVisibleHeaderCount());
            } else {
                return mFooters.get(position - mBase.getItemCount() - getVisibleHeaderCount()).hashCode();
            }
        }

        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 90269, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE);
                if(result.isSupported){
                    return;
                }
            }

            // The observer is registered on both the wrapper and the base, so notify calls made
            // directly on the base adapter also reach the RecyclerView.
            super.registerAdapterDataObserver(observer);
            if (mBase != null) mBase.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 90270, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE);
                if(result.isSupported){
                    return;
                }
            }

            // Mirrors registration so the observer is dropped from both adapters.
            super.unregisterAdapterDataObserver(observer);
            if (mBase != null) mBase.unregisterAdapterDataObserver(observer);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 90264, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
                if(result.isSupported){
                    return (RecyclerView.ViewHolder)result.result;
                }
            }

            // A non-null view means this type is a header or footer, so the prebuilt view is used
            // instead of inflating a new one.
            View viewByViewType = getHeaderFooterByViewType(viewType);
            if (viewByViewType != null){
                View proxyView = viewByViewType;
                // The first holder for a given header or footer gets the real view and marks it
                // with this tag; any later holder for the same view gets an empty View instead,
                // since a View can be attached to only one parent.
                if (proxyView.getTag(ViewIds.hong_meng_test) != null){
                    proxyView = new View(parent.getContext());
                } else {
                    proxyView.setTag(ViewIds.hong_meng_test, true);
                }
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it
                // holds the view and nothing else.
                return new RecyclerView.ViewHolder(proxyView) {
                };
            } else {
                // else deal with the body
                return mBase.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 90265, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
                if(result.isSupported){
                    return;
                }
            }

            // Runs for every row, header and footer included, with the absolute position, before
            // any body binding.
            NBSActionInstrumentation.setRowTagForList(holder,position);
            // Only body positions are forwarded; header and footer holders need no binding because
            // their content is the view itself.
            if (position >= getVisibleHeaderCount() && (position < getVisibleHeaderCount() + mBase.getItemCount())) {
                mBase.onBindViewHolder(holder, position - getVisibleHeaderCount());
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 90271, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
                if(result.isSupported){
                    return;
                }
            }

            // Attach and detach events are forwarded to the base for every holder, including
            // header and footer holders the base did not create.
            super.onViewAttachedToWindow(holder);
            if (mBase != null) {
                mBase.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if(changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 90272, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
                if(result.isSupported){
                    return;
                }
            }

            super.onViewDetachedFromWindow(holder);
            if (mBase != null) {
                mBase.onViewDetachedFromWindow(holder);
            }
        }

        public RecyclerView.Adapter getWrappedAdapter() {
            // The adapter given to setAdapter, or null if none has been set.
            return mBase;
        }

        /**
         * Only replaces the reference; BaseRecyclerView.setAdapter then calls super.setAdapter so
         * the list reloads with the new base.
         */
        public void setWrappedAdapter(RecyclerView.Adapter mBase) {
            this.mBase = mBase;
        }
    }

    public WrapAdapter getWrapAdapter() {
        // Same wrapper that getAdapter returns, but read directly without the patch guard.
        return mWrapAdapter;
    }

}
