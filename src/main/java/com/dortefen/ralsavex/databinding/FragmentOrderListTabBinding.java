/*
 * Binds the order-list tab layout R.layout.a2l, exposing nine child views, from batchGoodsBtn to
 * viewPager, as typed final fields. The inflate overloads build the tree and hand it to bind. bind
 * searches the ids in a fixed order, stops at the first missing one and throws with its resource
 * name, and otherwise passes all nine to the private constructor. getRoot, both inflate overloads
 * and bind each first hand their arguments to PatchProxy via the static changeQuickRedirect, and
 * return the proxy's result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.scroll.StickyLayout;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentOrderListTabBinding implements ViewBinding {
    /**
     * Shared by all instances and the static factories; it is passed to every PatchProxy.proxy
     * call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageButton batchGoodsBtn;

    @NonNull
    public final ZZTextView batchGoodsTv;

    @NonNull
    public final ZZRelativeLayout bottomEditLayout;

    @NonNull
    public final ZZLinearLayout bottomSelected;

    @NonNull
    public final ZZButton deleteBtn;

    @NonNull
    public final ZZRecyclerView otherOrderEntry;

    /**
     * Typed StickyLayout despite the field name scrollView; bind's lookup of dkj is typed the same
     * way, so the layout must hold a StickyLayout under that id.
     */
    @NonNull
    public final StickyLayout scrollView;

    /**
     * Only the reference is held; nothing in this binding connects it to viewPager.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final HackyViewPager viewPager;

    /**
     * Private so that only bind, after its null checks, creates instances; the constructor only
     * stores references.
     */
    private FragmentOrderListTabBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageButton batchGoodsBtn, @NonNull ZZTextView batchGoodsTv,
            @NonNull ZZRelativeLayout bottomEditLayout, @NonNull ZZLinearLayout bottomSelected,
            @NonNull ZZButton deleteBtn, @NonNull ZZRecyclerView otherOrderEntry,
            @NonNull StickyLayout scrollView, @NonNull TabLayout tabLayout,
            @NonNull HackyViewPager viewPager) {
        this.rootView = rootView;
        this.batchGoodsBtn = batchGoodsBtn;
        this.batchGoodsTv = batchGoodsTv;
        this.bottomEditLayout = bottomEditLayout;
        this.bottomSelected = bottomSelected;
        this.deleteBtn = deleteBtn;
        this.otherOrderEntry = otherOrderEntry;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7917, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same object as getRootView, widened to View.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7914, new Class[]{LayoutInflater.class}, FragmentOrderListTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListTabBinding) proxy.result;
        }
        // Delegates with a null parent and no attaching, so no container layout params are applied
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent crosses the proxy as a Byte of 1 or 0, while the type array declares the
        // primitive boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 7915, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderListTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListTabBinding) proxy.result;
        }
        // attachToRoot is kept false so that the returned view is the layout's own root, which
        // bind expects. A given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.a2l, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListTabBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7916, new Class[]{View.class}, FragmentOrderListTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListTabBinding) proxy.result;
        }
        // id tracks the lookup in progress, in the order l7, l9, nf, nv, aa_, cu_, dkj, eb0, fv8.
        // For example, if the first four are found and aa_ is not, the throw names aa_ and the
        // last four are never searched.
        int id = R.id.l7;

        // Leaving the block means a required child view is missing; id holds its resource id.
        missingId:
        {
            // The generic findViewById result is cast at assignment, so a view of the wrong class
            // under this id raises ClassCastException instead of the missing-view error.
            ZZImageButton batchGoodsBtn = rootView
                    .findViewById(id);
            if (batchGoodsBtn == null) {
                break missingId;
            }

            id = R.id.l9;
            ZZTextView batchGoodsTv = rootView
                    .findViewById(id);
            if (batchGoodsTv == null) {
                break missingId;
            }

            id = R.id.nf;
            ZZRelativeLayout bottomEditLayout = rootView
                    .findViewById(id);
            if (bottomEditLayout == null) {
                break missingId;
            }

            id = R.id.nv;
            ZZLinearLayout bottomSelected = rootView
                    .findViewById(id);
            if (bottomSelected == null) {
                break missingId;
            }

            id = R.id.aa_;
            ZZButton deleteBtn = rootView
                    .findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.cu_;
            ZZRecyclerView otherOrderEntry = rootView
                    .findViewById(id);
            if (otherOrderEntry == null) {
                break missingId;
            }

            id = R.id.dkj;
            StickyLayout scrollView = rootView
                    .findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.eb0;
            TabLayout tabLayout = rootView
                    .findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.fv8;
            HackyViewPager viewPager = rootView
                    .findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null; the root cast throws
            // ClassCastException if the top element is not a ZZRelativeLayout.
            return new FragmentOrderListTabBinding((ZZRelativeLayout) rootView, batchGoodsBtn, batchGoodsTv, bottomEditLayout, bottomSelected, deleteBtn, otherOrderEntry, scrollView, tabLayout, viewPager);
        }

        // getResourceName expands the stored id into its package:type/entry name and throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
