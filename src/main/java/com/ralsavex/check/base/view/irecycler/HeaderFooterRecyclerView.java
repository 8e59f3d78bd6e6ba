/*
 * Wraps any RecyclerView adapter in an inner adapter that places header and footer views around
 * the wrapped items, and keeps the layout manager aware of those extra rows. setAdapter and
 * addFooterView both create or reuse one shared HeaderFooterAdapter, so footers added before or
 * after the real adapter end up in the same wrapper. Headers and footers get negative view types,
 * counting up from -1000 and -2000. The grid span lookup and the staggered full-span code use
 * those types to make them fill a whole row. On each child attach, ViewPagers in that child's tree
 * have a private first-layout flag cleared by reflection.
 */
package com.ralsavex.check.base.view.irecycler;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.footer.FooterViewContainer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 带头布局尾布局的RecyclerView
 */

public class HeaderFooterRecyclerView extends ZZRecyclerView implements FooterViewContainer {
    /**
     * Shared wrapper, created by whichever of setAdapter or addFooterView runs first and reused
     * afterwards, so it is null until one of them has run.
     */
    HeaderFooterAdapter headerFooterAdapter;
    /**
     * Optional observer shown every touch event before normal handling; its return value is
     * ignored.
     */
    private View.OnTouchListener touchCallback;

    public HeaderFooterRecyclerView(Context context) {
        super(context);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        resetViewPager(child);
    }

    /**
     * Walks the attached child's view tree and sets the private mFirstLayout field to false on
     * each ViewPager found. LoopCenterViewPager is tested first because getDeclaredField only sees
     * fields declared on that exact class. A pager is not searched for nested pagers. Reflection
     * failures are printed and ignored.
     */
    private void resetViewPager(View view) {
        if (view instanceof LoopCenterViewPager) {
            try {
                Field field = LoopCenterViewPager.class.getDeclaredField("mFirstLayout");
                field.setAccessible(true);
                field.set(view, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof ViewPager) {
            try {
                Field field = ViewPager.class.getDeclaredField("mFirstLayout");
                field.setAccessible(true);
                field.set(view, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                resetViewPager(viewGroup.getChildAt(i));
            }
        }
    }

    public void setOnTouchCallback(View.OnTouchListener touchCallback){
        this.touchCallback = touchCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if(null != touchCallback){
            // The callback cannot consume the event; scrolling still runs through super below.
            touchCallback.onTouch(this,e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Replaces the manager's span lookup with one that gives header and footer positions
            // the full span count and asks the previous lookup about the rest, with the header
            // count removed. With 3 spans and 1 header, position 0 spans 3 and position 4 is sized
            // as item 3 of the wrapped adapter.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = headerFooterAdapter.getItemViewType(position);
                    return headerFooterAdapter.isFooter(viewType) || headerFooterAdapter.isHeader(viewType)
                            ? gridLayoutManager.getSpanCount() : spanSizeLookup.getSpanSize(position - headerFooterAdapter.getHeaderCount());
                }
            });
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Reusing the existing wrapper keeps footers added earlier through addFooterView. The
        // RecyclerView itself always receives the wrapper, never the given adapter.
        if (headerFooterAdapter == null) {
            headerFooterAdapter = new HeaderFooterAdapter(adapter);
        } else {
            headerFooterAdapter.setWrappedAdapter(adapter);
        }
        super.setAdapter(headerFooterAdapter);
    }

    /**
     * Returns the caller's own adapter, whereas getAdapter returns the wrapper.
     */
    public Adapter getWrappedAdapter() {
        return headerFooterAdapter == null ? null : headerFooterAdapter.getWrappedAdapter();
    }

    @Override
    public HeaderFooterAdapter getAdapter() {
        return headerFooterAdapter;
    }

    /**
     * Add a fixed view to appear at the bottom of the list  视图将被添加到列表底部的一个固定的视图
     *
     * @param child view to add at the bottom of the list  将被添加到列表底部的视图
     */
    @Override
    public void addFooterView(View child) {
        // Footers may be added before setAdapter; the wrapper then has no base adapter until
        // setAdapter supplies one.
        if (headerFooterAdapter == null) {
            headerFooterAdapter = new HeaderFooterAdapter();
        }
        headerFooterAdapter.addFooter(child);
    }

    /**
     * Hides headers with GONE instead of removing them, so they keep their positions and stay in
     * the counts; footers behave the same way.
     */
    public void setHeaderVisibility(boolean show) {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.setHeaderVisibility(show);
        }
    }

    public void setFooterVisibility(boolean show) {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.setFooterVisibility(show);
        }
    }

    /**
     * Both counts are 0 while no wrapper exists.
     */
    public int getHeaderCount() {
        return headerFooterAdapter == null ? 0 : headerFooterAdapter.getHeaderCount();
    }

    public int getFooterCount() {
        return headerFooterAdapter == null ? 0 : headerFooterAdapter.getFooterCount();
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    /**
     * A RecyclerView adapter which wraps another adapter and adds header and footer views.
     *   recyclerview的适配器，包括了header和footer，
     */
    public class HeaderFooterAdapter extends Adapter<ViewHolder> {
        // Header  Views
        private final List<View> mHeaders = new ArrayList<View>();

        // Footer Views
        private final List<View> mFooters = new ArrayList<View>();

        //Base adapter
        private Adapter mBase;

        public HeaderFooterAdapter() {

        }

        public HeaderFooterAdapter(Adapter adapter) {
            mBase = adapter;
        }

        public Adapter getWrappedAdapter() {
            return mBase;
        }

        public void setWrappedAdapter(Adapter adapter) {
            mBase = adapter;
        }

        /**
         * 底部item view
         *
         * @param child
         */
        public void addFooter(View child) {
            // A null footer is refused with IllegalArgumentException. The same view added twice is
            // stored twice.
            if (child == null) {
                throw new IllegalArgumentException("You can't add a null footer!");
            }
            mFooters.add(child);
        }

        public void setHeaderVisibility(boolean show) {
            for (View header : mHeaders) {
                header.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        public void setFooterVisibility(boolean show) {
            for (View footer : mFooters) {
                footer.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        public int getHeaderCount() {
            return mHeaders.size();
        }

        public int getFooterCount() {
            return mFooters.size();
        }

        /**
         * Header types run from -1000 up to -1000 plus the header count minus one. With 2 headers,
         * -1000 and -999 match and -998 does not. isFooter applies the same rule from -2000.
         */
        public boolean isHeader(int viewType) {
            return viewType >= -1000 && viewType < mHeaders.size() - 1000;
        }

        public boolean isFooter(int viewType) {
            return viewType >= -2000 && viewType < mFooters.size() - 2000;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder vh;
            if (isHeader(viewType)) {
                // Recovers the header index from the type: type -999 gives abs(-999 + 1000) = 1.
                View v = mHeaders.get(Math.abs(viewType + 1000));
                //瀑布流中头布局占满整行
                if (getLayoutManager() instanceof StaggeredGridLayoutManager
                        && (v.getLayoutParams() == null
                        || v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    // In a staggered grid the header is made full-span, getting match-width,
                    // wrap-height params if it had none. A view whose params are some other type
                    // is left unchanged.
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                    if (params == null) {
                        params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    params.setFullSpan(true);
                    v.setLayoutParams(params);
                }
                // ViewHolder is abstract, so an empty anonymous subclass holds the fixed view.
                vh = new ViewHolder(v) {
                };
            } else if (isFooter(viewType)) {
                // Footers use the same index scheme from -2000 and the same full-span handling.
                View v = mFooters.get(Math.abs(viewType + 2000));
                //瀑布流中尾布局占满整行
                if (getLayoutManager() instanceof StaggeredGridLayoutManager
                        && (v.getLayoutParams() == null
                        || v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                    if (params == null) {
                        params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    params.setFullSpan(true);
                    v.setLayoutParams(params);
                }
                vh = new ViewHolder(v) {
                };
            } else {
                // Every other type belongs to the wrapped adapter, which creates its own holders.
                vh = mBase.onCreateViewHolder(parent, viewType);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer views are shown as they are and never bound. Wrapped items are
            // bound with the header count subtracted, so with 2 headers, position 2 binds item 0.
            if (position < mHeaders.size()) {
                return;
            }

            position -= mHeaders.size();

            if (position >= mBase.getItemCount()) {
                return;
            }

            mBase.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // Needs a wrapped adapter to be set. Headers come first, then wrapped items, then
            // footers.
            return mHeaders.size() + mBase.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 headers, 5 items and 1 footer: positions 0 and 1 give -1000 and -999;
            // positions 2 to 6 give the wrapped types of items 0 to 4; position 7 gives 7 - 2000 -
            // 2 - 5 = -2000.
            return position < mHeaders.size() ? position - 1000
                    : (position < mHeaders.size() + mBase.getItemCount()
                    ? mBase.getItemViewType(position - mHeaders.size())
                    : position - 2000 - mHeaders.size() - mBase.getItemCount());
        }

        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // The observer is also registered on the wrapped adapter, so that adapter's change
            // notifications reach the same observer; unregistering mirrors this.
            super.registerAdapterDataObserver(observer);
            if (mBase != null) {
                mBase.registerAdapterDataObserver(observer);
            }
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            if (mBase != null) {
                mBase.unregisterAdapterDataObserver(observer);
            }
        }
    }
}
