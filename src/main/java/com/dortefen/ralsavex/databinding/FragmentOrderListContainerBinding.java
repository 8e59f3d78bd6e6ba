/*
 * Gives typed access to the order-list container layout R.layout.a2k: a PullToRefreshListView and
 * a ViewStub under a ZZFrameLayout root. The inflate overloads create the tree and pass it to
 * bind. bind looks up both children in order and throws, naming the first absent one, so the
 * private constructor runs only when both exist. getRoot and the static factories first try
 * PatchProxy through the static changeQuickRedirect and return its result when it is marked
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class FragmentOrderListContainerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final PullToRefreshListView ptrListview;

    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentOrderListContainerBinding(@NonNull ZZFrameLayout rootView,
            @NonNull PullToRefreshListView ptrListview, @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.ptrListview = ptrListview;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7913, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same object as getRootView, widened to View.
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7910, new Class[]{LayoutInflater.class}, FragmentOrderListContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListContainerBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 7911, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderListContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListContainerBinding) proxy.result;
        }
        // attachToRoot is false here; any attaching is the addView below, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a2k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7912, new Class[]{View.class}, FragmentOrderListContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderListContainerBinding) proxy.result;
        }
        // Starts with the list's id. If the list is missing, the message names d2_, because fx5 is
        // looked up only after the list has been found.
        int id = R.id.d2_;

        // Leaving the block means a required child view is missing; id holds its resource id.
        missingId:
        {
            PullToRefreshListView ptrListview = rootView
                    .findViewById(id);
            if (ptrListview == null) {
                break missingId;
            }

            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView
                    .findViewById(id);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // Reached only with both children found; the cast requires the layout's root element
            // to be a ZZFrameLayout.
            return new FragmentOrderListContainerBinding((ZZFrameLayout) rootView, ptrListview, viewstubEmptyPrompt);
        }

        // getResourceName produces the full package:type/entry name of whichever id was being
        // searched when the block was left.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
