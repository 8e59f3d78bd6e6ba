/*
 * Binds R.layout.x4, whose root is a ZZFrameLayout holding one required
 * PullToRefreshHomeRecyclerView. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the ID if the list view is absent. Every public method first gives a
 * Robust hot patch, reached through the static changeQuickRedirect, the chance to supply its
 * result.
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
import com.ralsavex.bestchoice.view.PullToRefreshHomeRecyclerView;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class FragmentBestChoiceAllTypeBinding implements ViewBinding {
    /**
     * Shared patch hook for all methods of this class. While it has no patch for a method,
     * PatchProxy reports isSupported as false and the method's own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final PullToRefreshHomeRecyclerView pullToRefreshRecyclerView;

    private FragmentBestChoiceAllTypeBinding(@NonNull ZZFrameLayout rootView,
        @NonNull PullToRefreshHomeRecyclerView pullToRefreshRecyclerView) {
        this.rootView = rootView;
        this.pullToRefreshRecyclerView = pullToRefreshRecyclerView;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // Declared as returning View to the proxy, so a patched value is cast to ZZFrameLayout,
        // and it must actually be one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7160, new Class[0],
            View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentBestChoiceAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7157,
            new Class[]{LayoutInflater.class}, FragmentBestChoiceAllTypeBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceAllTypeBinding) result.result;
        }
        // A null parent with attachToParent false avoids the addView call in the overload below,
        // which would fail on a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBestChoiceAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 7158,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            FragmentBestChoiceAllTypeBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceAllTypeBinding) result.result;
        }
        // attachToRoot stays false so inflate returns the layout root rather than the parent,
        // which bind needs for its cast. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.x4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestChoiceAllTypeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7159,
            new Class[]{View.class}, FragmentBestChoiceAllTypeBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceAllTypeBinding) result.result;
        }
        int id;
        missingId: {
            // This is the only required child, so a missing view always reports R.id.d4y.
            id = R.id.d4y;
            PullToRefreshHomeRecyclerView pullToRefreshRecyclerView = rootView.findViewById(id);
            if (pullToRefreshRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ZZFrameLayout, for
            // example when bind is handed a different layout's root.
            return new FragmentBestChoiceAllTypeBinding((ZZFrameLayout) rootView, pullToRefreshRecyclerView);
        }
        // Resolves the failing ID to its resource name so the exception message names the missing
        // view and not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
