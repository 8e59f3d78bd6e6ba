/*
 * Wraps one inflated layout whose root is a ZZRelativeLayout, exposing the root and a single
 * recycler view as final fields. Both inflate methods build the tree from R.layout.a4v and pass it
 * to bind. bind casts the root and looks up the recycler view, then returns the binding or throws
 * with the missing id's resource name. Every public method except getRootLayout first lets
 * PatchProxy, keyed by the static changeQuickRedirect, supply the result instead of running its
 * body.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentShowSelectedMediaXxBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRelativeLayout content;
    @NonNull
    public final ZZRecyclerView showSelectedMedia;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private, so only bind creates instances, after the single lookup has returned non-null.
     */
    private FragmentShowSelectedMediaXxBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout content,
            @NonNull ZZRecyclerView showSelectedMedia) {
        this.rootView = rootView;
        this.content = content;
        this.showSelectedMedia = showSelectedMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the patch proxy reports isSupported, its result is returned and getRootLayout is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8184, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentShowSelectedMediaXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8181, new Class[]{LayoutInflater.class}, FragmentShowSelectedMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaXxBinding) proxyResult.result;
        }
        // Passes a null parent and false, so the root is built without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowSelectedMediaXxBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried as a Byte of 1 or 0 because the argument array holds only
        // objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8182, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentShowSelectedMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaXxBinding) proxyResult.result;
        }
        // attachToRoot false makes inflate return the layout's own root, which bind needs, instead
        // of parent.
        View root = inflater.inflate(R.layout.a4v, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowSelectedMediaXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8183, new Class[]{View.class}, FragmentShowSelectedMediaXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaXxBinding) proxyResult.result;
        }
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        missingId:
        {
            // The cast precedes any id assignment, so a root of another type fails with
            // ClassCastException rather than the missing-view exception.
            ZZRelativeLayout content = (ZZRelativeLayout) rootView;

            // With this single lookup, a break always leaves id as R.id.e4v.
            id = R.id.e4v;
            ZZRecyclerView showSelectedMedia = rootView.findViewById(R.id.e4v);
            if (showSelectedMedia == null) {
                break missingId;
            }

            // The root object fills both the rootView and content slots.
            return new FragmentShowSelectedMediaXxBinding((ZZRelativeLayout) rootView, content,
                    showSelectedMedia);
        }
        // The numeric id is turned into its resource name so the exception message shows a
        // readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
