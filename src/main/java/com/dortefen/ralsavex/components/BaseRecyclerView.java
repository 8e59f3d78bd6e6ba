/*
 * Lets a RecyclerView show fixed header views before the rows of any adapter and fixed footer
 * views after them. The list keeps one WrapAdapter, created by whichever of addHeaderView,
 * addFooterView or setAdapter runs first. That wrapper is the adapter the list is actually given,
 * and the one getAdapter returns. The wrapper maps each list position to a header, a base row or a
 * footer, and turns header and footer positions into reserved negative view types. It builds
 * holders for those types straight from the stored views, while base rows are created and bound by
 * the wrapped adapter at shifted positions.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.footer.FooterLoadMoreProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的封装类。该类的目的主要是提供底部加载更多功能的封装。
 */

public class BaseRecyclerView extends ZZRecyclerView implements FooterLoadMoreProxy.IFooterCreator {
    /**
     * Null until the first header, footer or adapter is set; until then the getters below report
     * null or zero instead of failing.
     */
    WrapAdapter mWrapAdapter;

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addFooterView(View view) {
        if (Wormhole.check(2043485924)) {
            Wormhole.hook("161ea207dfc12b58247f34587203cb31");
        }
        // A footer or header added before setAdapter lands in a wrapper with no base yet;
        // setAdapter then keeps this wrapper and only fills in its base.
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        mWrapAdapter.addFooter(view);
    }

    public void addHeaderView(View view) {
        if (Wormhole.check(953544663)) {
            Wormhole.hook("e8a893e34c98bb9b5c09fdd8d5527196");
        }
        if (mWrapAdapter == null) {
            mWrapAdapter = new WrapAdapter();
        }
        mWrapAdapter.addHeader(view);
    }

    /**
     * Returns the wrapper, not the adapter passed to setAdapter; getWrappedAdapter gives that one.
     * Null before any header, footer or adapter is set.
     */
    @Override
    public WrapAdapter getAdapter() {
        if (Wormhole.check(-168674118)) {
            Wormhole.hook("96cec7030b172e8cfc1496d53b4d0c5c");
        }
        return mWrapAdapter;
    }

    public View getFooter(int position) {
        if (Wormhole.check(-1985033046)) {
            Wormhole.hook("82f09cd7566ab725b10e01e89be12060");
        }
        return mWrapAdapter == null ? null : mWrapAdapter.getFooter(position);
    }

    public int getFooterCount() {
        if (Wormhole.check(1951697904)) {
            Wormhole.hook("f04e15af11bcb14283249d5d13861dc7");
        }
        return mWrapAdapter != null ? mWrapAdapter.getFooterCount() : 0;
    }

    public int getHeaderCount() {
        if (Wormhole.check(1341039674)) {
            Wormhole.hook("b90edf35af5c955b46eed862f199f403");
        }
        return mWrapAdapter != null ? mWrapAdapter.getHeaderCount() : 0;
    }

    public View getHeaderView(int position) {
        if (Wormhole.check(-421052970)) {
            Wormhole.hook("c3c6cb5b0d7f16b763cad242d93ffadd");
        }
        return mWrapAdapter == null ? null : mWrapAdapter.getHeader(position);
    }

    /**
     * Meets the footer-creator contract by handing out the list itself as the container.
     */
    @Override
    public ViewGroup getView() {
        if (Wormhole.check(1010655872)) {
            Wormhole.hook("a9489769f2d00424763a8577625fef9f");
        }
        return this;
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        if (Wormhole.check(-1150797900)) {
            Wormhole.hook("dacb9d38a460b0a2b99676295e2c5589");
        }
        return mWrapAdapter == null ? null : mWrapAdapter.getWrappedAdapter();
    }

    public void init() {
        if (Wormhole.check(-1459164426)) {
            Wormhole.hook("6086f85a617a7117c88bd1fe39b5acd9");
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (Wormhole.check(-356039509)) {
            Wormhole.hook("2d9e3ed6fee71b765cfdc81518b9cd37");
        }
        // The first call wraps the adapter in a new wrapper. Later calls, or a call after a header
        // or footer already made the wrapper, reuse it, so stored headers and footers survive the
        // swap.
        if (mWrapAdapter == null) {
            mWrapAdapter = new BaseRecyclerView.WrapAdapter(adapter);
        } else {
            // The list first leaves the wrapper, and so the old base that holds its observer too.
            super.setAdapter(null);
            mWrapAdapter.setWrappedAdapter(adapter);
        }
        // Handing the same wrapper to super again makes RecyclerView register its observer anew,
        // and the wrapper's override also places that observer on the new base.
        super.setAdapter(mWrapAdapter);
    }

    public void setFooterVisibility(boolean visibility) {
        if (Wormhole.check(-924579010)) {
            Wormhole.hook("df8d6b6dabd72b215aab64f06275a77e");
        }
        // Before any wrapper exists there are no views to change, so the call does nothing.
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterVisibility(visibility);
        }
    }

    public void setHeaderVisibility(boolean visibility) {
        if (Wormhole.check(1968802541)) {
            Wormhole.hook("7fcc02ea8666672101a2357cc79f0364");
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.setHeaderVisibility(visibility);
        }
    }

    /**
     * Positions run headers first, then base rows, then footers. With 2 headers, 5 base rows and 1
     * footer the count is 8: positions 0–1 are headers, 2–6 are base rows 0–4, and 7 is footer 0.
     */
    public class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<View> mHeaders = new ArrayList<View>();
        private final List<View> mFooters = new ArrayList<View>();
        /**
         * The adapter whose rows sit between headers and footers; null until setAdapter supplies
         * one when the wrapper was made by addHeader or addFooter.
         */
        private RecyclerView.Adapter mBase;

        /**
         * Header i gets view type -1000 + i and footer i gets -2000 + i. The base adapter's own
         * view types must stay outside these ranges, or onCreateViewHolder takes them for a header
         * or footer.
         */
        private static final int HEADER_VIEW_TYPE = -1000;
        private static final int FOOTER_VIEW_TYPE = -2000;

        public WrapAdapter() {
        }

        public WrapAdapter(RecyclerView.Adapter base) {
            mBase = base;
        }

        public void addFooter(View footer) {
            if (Wormhole.check(764401138)) {
                Wormhole.hook("d752e2836d265419c489a42d6002920e");
            }
            if (footer == null) {
                throw new IllegalArgumentException("You can't add a null footer!");
            }
            mFooters.add(footer);
        }

        public void addHeader(View header) {
            if (Wormhole.check(509094329)) {
                Wormhole.hook("b530090a9e9d2f60412284482f05a016");
            }
            if (header == null) {
                throw new IllegalArgumentException("You can't add a null header!");
            }
            mHeaders.add(header);
        }

        public View getFooter(int position) {
            if (Wormhole.check(-1683897932)) {
                Wormhole.hook("ab4cce0e60452a31cccbcda3560e9d1c");
            }
            // Positions at or past the footer count give null rather than an exception.
            return position < mFooters.size() ? mFooters.get(position) : null;
        }

        public int getFooterCount() {
            if (Wormhole.check(-1713368386)) {
                Wormhole.hook("642ea1cd21c3c71e8a45869710bc2be4");
            }
            return mFooters.size();
        }

        public View getHeader(int position) {
            if (Wormhole.check(231779862)) {
                Wormhole.hook("fd37e8fbc8ce9cade3f0abc46bbaf761");
            }
            return position < mHeaders.size() ? mHeaders.get(position) : null;
        }

        public int getHeaderCount() {
            if (Wormhole.check(157344740)) {
                Wormhole.hook("463a79b8eb78d7ec78a077bea2858a14");
            }
            return mHeaders.size();
        }

        @Override
        public int getItemCount() {
            if (Wormhole.check(-219678591)) {
                Wormhole.hook("a181d52c62a731db476be1795fe0673a");
            }

            return mHeaders.size() + mBase.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Tracing the example above: position 1 gives 1 + (-1000) = -999, header 1; position 4
            // asks the base for its type at 4 - 2 = 2; position 7 gives 7 - 2000 - 2 - 5 = -2000,
            // footer 0.
            return (position < mHeaders.size() ? (position + HEADER_VIEW_TYPE)
                    : (position < mHeaders.size() + mBase.getItemCount() ? mBase
                            .getItemViewType(position - mHeaders.size())
                            : ((position + FOOTER_VIEW_TYPE) - mHeaders.size() - mBase
                                    .getItemCount())));
        }

        public RecyclerView.Adapter getWrappedAdapter() {
            if (Wormhole.check(1764878150)) {
                Wormhole.hook("e1f0de05002a7d3bd925e91d664b1ded");
            }
            return mBase;
        }

        /**
         * Takes a view type from getItemViewType, not a list position: true for -2000 through
         * -2000 plus the footer count minus one.
         */
        public boolean isFooter(int position) {
            if (Wormhole.check(-1138706625)) {
                Wormhole.hook("2c0b6866acec49613ac51d770f942dae");
            }
            return position >= (FOOTER_VIEW_TYPE + 0)
                    && position < (mFooters.size() + (FOOTER_VIEW_TYPE + 0));
        }

        public boolean isHeader(int position) {
            if (Wormhole.check(-204577851)) {
                Wormhole.hook("07e0173e8a7b9f71374b41736a50a352");
            }
            return position >= (HEADER_VIEW_TYPE + 0)
                    && position < (mHeaders.size() + (HEADER_VIEW_TYPE + 0));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (Wormhole.check(1215029942)) {
                Wormhole.hook("96d976e15a6520d20745a66107e11fce");
            }

            // only items of the wrapped adapter get bound; header and footer views are static
            if (position >= mHeaders.size() && position < mHeaders.size() + mBase.getItemCount()) {

                mBase.onBindViewHolder(holder, position - mHeaders.size());

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (Wormhole.check(1800194498)) {
                Wormhole.hook("3450b56dbcbb99d00edabfeb04102752");
            }

            // Header checks run first, and the header and footer ranges stay apart while there are
            // fewer than 1000 footers. Subtracting -1000 recovers the index: type -999 gives |-999
            // + 1000| = 1, header 1.
            if (isHeader(viewType)) {
                int headerViewIndex = Math.abs(viewType - (HEADER_VIEW_TYPE));
                View v = mHeaders.get(headerViewIndex);
                // The holder wraps the stored view itself, and onBindViewHolder never binds it.
                return new RecyclerView.ViewHolder(v) {
                };
            }
            if (isFooter(viewType)) {
                int footerViewIndex = Math.abs(viewType - (FOOTER_VIEW_TYPE));
                View v = mFooters.get(footerViewIndex);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            // Any other type belongs to the base and is passed to it unchanged.
            return mBase.onCreateViewHolder(parent, viewType);
        }

        /**
         * The list's observer is placed on both the wrapper and the base, so changes the base
         * announces reach the list without the wrapper forwarding them.
         */
        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (Wormhole.check(115594609)) {
                Wormhole.hook("e02a37b23513edfedd944de15950eb6d");
            }
            super.registerAdapterDataObserver(observer);
            if (mBase != null) {
                mBase.registerAdapterDataObserver(observer);
            }
        }

        /**
         * Only toggles each view between VISIBLE and GONE; the rows stay in getItemCount, so a
         * hidden footer keeps its slot with its view GONE.
         */
        public void setFooterVisibility(boolean visible) {
            if (Wormhole.check(-1087366408)) {
                Wormhole.hook("fdd87941a119114b60a271074b04abdf");
            }
            for (View v : mFooters) {
                v.setVisibility(visible ? VISIBLE : GONE);
            }
        }

        public void setHeaderVisibility(boolean visible) {
            if (Wormhole.check(-1977887010)) {
                Wormhole.hook("88dfd587aad560c6fe5ecb066de25224");
            }
            for (View v : mHeaders) {
                v.setVisibility(visible ? VISIBLE : GONE);
            }
        }

        /**
         * Replaces the base without any notification. setAdapter detaches the list before this
         * call and follows it with super.setAdapter.
         */
        public void setWrappedAdapter(RecyclerView.Adapter adapter) {
            if (Wormhole.check(1534433008)) {
                Wormhole.hook("76eb5578e5bee7b6150b35f8ddcade3d");
            }
            mBase = adapter;
        }

        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (Wormhole.check(685509247)) {
                Wormhole.hook("e27c71d8b8277cae9539c9bf09e503b7");
            }
            // Mirrors registration: the observer leaves the wrapper and, when one is set, the
            // current base.
            super.unregisterAdapterDataObserver(observer);
            if (mBase != null) {
                mBase.unregisterAdapterDataObserver(observer);
            }
        }
    }

}
