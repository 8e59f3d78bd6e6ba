/*
 * Holds typed references to an indicator, a book-name text view and a view pager inside one layout
 * whose root is a ZZLinearLayout. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and either builds the holder or throws, naming the first id it
 * could not find. Every public method first calls PatchProxy.proxy and returns that result instead
 * whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IndicatorLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class GoodsDetailGoodsBookBinding implements ViewBinding {
    /**
     * One static slot shared by all instances, passed to every PatchProxy.proxy call here, from
     * both instance and static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final IndicatorLayout indicatorLayout;

    @NonNull
    public final ZZTextView tvBookName;

    @NonNull
    public final ViewPager viewPagerBookInfos;

    /**
     * Private, so bind is the only caller, and each field receives a view that bind has already
     * checked is not null.
     */
    private GoodsDetailGoodsBookBinding(@NonNull ZZLinearLayout rootView,
        @NonNull IndicatorLayout indicatorLayout, @NonNull ZZTextView tvBookName,
        @NonNull ViewPager viewPagerBookInfos) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.tvBookName = tvBookName;
        this.viewPagerBookInfos = viewPagerBookInfos;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless the proxy supplies a result, this returns the same object as getRootView, widened
        // to View as ViewBinding requires.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailGoodsBookBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8327, new Class[]{LayoutInflater.class}, GoodsDetailGoodsBookBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsBookBinding) proxyResult.result;
        }
        // Same as the three-argument overload with no parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailGoodsBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // class array declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8328, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailGoodsBookBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsBookBinding) proxyResult.result;
        }
        // Inflating with false and calling addView below keeps attaching explicit, while a
        // non-null parent still supplies the root's layout params. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.a6g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailGoodsBookBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8329, new Class[]{View.class}, GoodsDetailGoodsBookBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsBookBinding) proxyResult.result;
        }
        int id;
        // Each step stores the id before the lookup, so a break leaves id naming the missing view.
        // For example, if the indicator is found but the text view is not, id still holds R.id.epd
        // when the block exits.
        missingId: {
            id = R.id.bf5;
            IndicatorLayout indicatorLayout = rootView.findViewById(id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.epd;
            ZZTextView tvBookName = rootView.findViewById(id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.fv9;
            ViewPager viewPagerBookInfos = rootView.findViewById(id);
            if (viewPagerBookInfos == null) {
                break missingId;
            }

            // The cast needs the root to be a ZZLinearLayout; any other root type throws
            // ClassCastException here.
            return new GoodsDetailGoodsBookBinding((ZZLinearLayout) rootView, indicatorLayout, tvBookName,
                viewPagerBookInfos);
        }
        // Reached only through a break. getResourceName turns the id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
