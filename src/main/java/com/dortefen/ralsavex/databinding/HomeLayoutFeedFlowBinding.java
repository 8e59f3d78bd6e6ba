/*
 * Wraps the feed flow layout, a RelativeLayout root holding one ScrollCollisionRecyclerView, and
 * exposes that list as a typed field. inflate(inflater) forwards to the three-argument overload,
 * which inflates, attaches when asked, and passes the root to bind. bind looks up the list by ID
 * and throws with that ID's name if it is absent. Each public method except getRootLayout first
 * asks PatchProxy with changeQuickRedirect and returns the proxy result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ScrollCollisionRecyclerView;

public final class HomeLayoutFeedFlowBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview;

    /**
     * Private, so instances come only from bind, after the list view has been found.
     */
    private HomeLayoutFeedFlowBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview) {
        this.rootView = rootView;
        this.homeLayoutFeedFlowRecyclerview = homeLayoutFeedFlowRecyclerview;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8679,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as a plain View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 8676, new Class[]{LayoutInflater.class}, HomeLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedFlowBinding) proxyResult.result;
        }
        // With no parent and no attach, the root stays detached and has no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 8677, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedFlowBinding) proxyResult.result;
        }
        // attachToRoot is false, so the inflater returns the RelativeLayout root itself rather
        // than parent, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.a9m, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutFeedFlowBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 8678, new Class[]{View.class}, HomeLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedFlowBinding) proxyResult.result;
        }
        int id;
        // There is only one lookup, so the only way out of this block without returning is a
        // missing recycler view, which leaves id at R.id.b5r.
        missingId:
        {
            id = R.id.b5r;
            ScrollCollisionRecyclerView homeLayoutFeedFlowRecyclerview = rootView.findViewById(id);
            if (homeLayoutFeedFlowRecyclerview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new HomeLayoutFeedFlowBinding((RelativeLayout) rootView, homeLayoutFeedFlowRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by resource name instead of returning a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
