/*
 * Wraps an inflated layout whose root is a FrameLayout holding one ActivityFilterView, and gives
 * typed access to both. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind on a view they already have; bind finds the child by id and builds the
 * instance. Each public method except getRootLayout first offers the call to PatchProxy. When a
 * patch registered in changeQuickRedirect claims the call, the patch's result is returned and the
 * body below is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.ActivityFilterView;

public final class ItemSearchResultFilterActivityBinding implements ViewBinding {
    /**
     * Patch routing table that every PatchProxy.proxy call in this class reads; for any method it
     * routes no patch for, that method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ActivityFilterView tvFilterActivity;

    private ItemSearchResultFilterActivityBinding(@NonNull FrameLayout rootView,
                                                  @NonNull ActivityFilterView tvFilterActivity) {
        this.rootView = rootView;
        this.tvFilterActivity = tvFilterActivity;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9578, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as View as ViewBinding requires;
        // getRootLayout itself never goes through PatchProxy.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9575, new Class[]{LayoutInflater.class}, ItemSearchResultFilterActivityBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultFilterActivityBinding) proxyResult.result;
        }
        // Same as inflating with no parent and no attach, so the root gets no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // PatchProxy receives the boolean packed into the argument array as byte 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : 0}, null, changeQuickRedirect, true, 9576, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultFilterActivityBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultFilterActivityBinding) proxyResult.result;
        }
        // Passing the parent while keeping attach false lets the parent supply layout params;
        // attaching is done separately, so the binding always wraps the inflated view and not the
        // parent.
        View root = inflater.inflate(R.layout.agg, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultFilterActivityBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9577, new Class[]{View.class}, ItemSearchResultFilterActivityBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultFilterActivityBinding) proxyResult.result;
        }
        // Leaves the block and reports the missing view when the lookup fails
        int id;
        missingId:
        {
            id = R.id.exa;
            ActivityFilterView tvFilterActivity = rootView.findViewById(R.id.exa);
            if (tvFilterActivity == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemSearchResultFilterActivityBinding((FrameLayout) rootView, tvFilterActivity);
        }
        // Turns the id into its resource name so the exception message names the view that could
        // not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
