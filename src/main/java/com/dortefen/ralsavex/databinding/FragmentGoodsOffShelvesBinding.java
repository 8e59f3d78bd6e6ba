/*
 * Binds layout R.layout.z4 to its root frame and a single pull-to-refresh list view found by id.
 * Both inflate overloads lead into bind, which either builds the binding or throws naming the
 * missing id. Each method first offers its call to PatchProxy through the shared static
 * changeQuickRedirect and returns that result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class FragmentGoodsOffShelvesBinding implements ViewBinding {
    /**
     * Starts as null, having no initializer here; all four methods below pass it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final PullToRefreshListView ptrListview;
    private FragmentGoodsOffShelvesBinding(@NonNull ZZFrameLayout rootView,
          @NonNull PullToRefreshListView ptrListview) {
        this.rootView = rootView;
        this.ptrListview = ptrListview;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // Instance method, so this is passed with the static flag false; a supported result must
        // be a ZZFrameLayout for the cast to succeed.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7429, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZFrameLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentGoodsOffShelvesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 7426, new Class[]{ LayoutInflater.class}, FragmentGoodsOffShelvesBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsOffShelvesBinding) proxy.result;
        }
        // With a null parent and no attaching, the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsOffShelvesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7427, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsOffShelvesBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsOffShelvesBinding) proxy.result;
        }
        View root = inflater.inflate(R.layout.z4, parent, false);
        // parent must be non-null when attachToParent is true, otherwise this addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsOffShelvesBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 7428, new Class[]{ View.class}, FragmentGoodsOffShelvesBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsOffShelvesBinding) proxy.result;
        }
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // id is set before the lookup so the throw below reports exactly the absent view; the
        // return inside the block is the only path that skips that throw.
        missingId: {
            id = R.id.d2_;
            PullToRefreshListView ptrListview = rootView.findViewById(R.id.d2_);
            if (ptrListview == null) {
                break missingId;
            }

            // rootView is cast to ZZFrameLayout only after the list view is found, so a root of
            // another type throws ClassCastException instead.
            return new FragmentGoodsOffShelvesBinding((ZZFrameLayout) rootView, ptrListview);
        }
        // Reached only when R.id.d2_ was not found; the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
