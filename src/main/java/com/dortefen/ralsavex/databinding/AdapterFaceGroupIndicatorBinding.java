/*
 * Binds the face-group indicator layout, rooted at a ZZFrameLayout, to a group image and two plain
 * Views. inflate() feeds a freshly inflated R.layout.gh root into bind(). bind() checks the three
 * children in order and either builds the binding or throws a NullPointerException carrying the
 * missing ID's resource name. PatchProxy is consulted at the top of getRoot, both inflate
 * overloads and bind, and short-circuits them when it reports isSupported.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterFaceGroupIndicatorBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvGroup;

    /**
     * Typed only as View, so any view class with this ID satisfies the lookup, unlike sdvGroup,
     * which must be a ZZSimpleDraweeView.
     */
    @NonNull
    public final View viewPartingLine;

    @NonNull
    public final View viewUnread;

    private AdapterFaceGroupIndicatorBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZSimpleDraweeView sdvGroup, @NonNull View viewPartingLine,
            @NonNull View viewUnread) {
        this.rootView = rootView;
        this.sdvGroup = sdvGroup;
        this.viewPartingLine = viewPartingLine;
        this.viewUnread = viewUnread;
    }

    /**
     * Returns the bound root as a plain View for ViewBinding callers unless PatchProxy supplies
     * the result first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5757,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent and no attaching, so the caller
     * must add the returned root itself.
     */
    @NonNull
    public static AdapterFaceGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5754,
                new Class[]{LayoutInflater.class}, AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; any missing child surfaces from bind() as a
     * NullPointerException.
     */
    @NonNull
    public static AdapterFaceGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5755,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }
        View root = inflater.inflate(R.layout.gh, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaceGroupIndicatorBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5756,
                new Class[]{View.class}, AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }
        // Records the ID of each lookup before it runs, so the error path knows which one failed.
        int id;
        // Labeled block: the first null lookup breaks out to the throw below, and the return
        // inside runs only when all three views are found.
        missingId: {
            id = R.id.dor;
            ZZSimpleDraweeView sdvGroup = rootView.findViewById(R.id.dor);
            if (sdvGroup == null) {
                break missingId;
            }

            id = R.id.fvb;
            View viewPartingLine = rootView.findViewById(R.id.fvb);
            if (viewPartingLine == null) {
                break missingId;
            }

            id = R.id.fwv;
            View viewUnread = rootView.findViewById(R.id.fwv);
            if (viewUnread == null) {
                break missingId;
            }

            // The root cast to ZZFrameLayout happens last; a root of another type throws
            // ClassCastException here.
            return new AdapterFaceGroupIndicatorBinding((ZZFrameLayout) rootView, sdvGroup,
                    viewPartingLine, viewUnread);
        }
        // Resolves the failed ID to its resource name; if sdvGroup and viewUnread are both absent,
        // only the first checked ID, R.id.dor, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
