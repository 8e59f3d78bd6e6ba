/*
 * Wraps the view tree of layout R.layout.fc, whose root is a LinearLayout, and keeps typed
 * references to its three required children so callers skip repeated findViewById lookups. Both
 * inflate methods build the tree and hand it to bind, which checks each child and is the only
 * caller of the private constructor; bind can also be used alone on a tree inflated elsewhere.
 * Every public method except getRootLayout first asks the Robust PatchProxy whether a patch
 * handles the call, returns the patch result when it does, and otherwise runs its normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;

public final class AdapterDeerInfoDetailServiceBinding implements ViewBinding {
    // Robust hotfix hook; when a patch supports a method, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView goodsServiceFeature;

    @NonNull
    public final LinearLayout goodsServiceHeader;

    @NonNull
    public final LineView topLine;

    private AdapterDeerInfoDetailServiceBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView goodsServiceFeature,
            @NonNull LinearLayout goodsServiceHeader, @NonNull LineView topLine) {
        this.rootView = rootView;
        this.goodsServiceFeature = goodsServiceFeature;
        this.goodsServiceHeader = goodsServiceHeader;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the one instance method with a hook, so it passes this with false; the static
        // methods below pass null with true. The empty arrays mean the call has no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5583,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A patch can replace getRoot but not getRootLayout, which has no hook and returns the
        // narrower LinearLayout type.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailServiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5580,
                new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailServiceBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailServiceBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent until someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailServiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5581,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailServiceBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailServiceBinding) result.result;
        }
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent without adding the view, which leaves the attach step to the flag below.
        View root = inflater.inflate(R.layout.fc, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5582,
                new Class[]{View.class}, AdapterDeerInfoDetailServiceBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailServiceBinding) result.result;
        }
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id on the first
        // missing view; for example, if axc and axd are found but ei_ is not, the exception names
        // the resource of R.id.ei_.
        missingId: {
            id = R.id.axc;
            SimpleDraweeView goodsServiceFeature = rootView.findViewById(R.id.axc);
            if (goodsServiceFeature == null) {
                break missingId;
            }
            id = R.id.axd;
            LinearLayout goodsServiceHeader = rootView.findViewById(R.id.axd);
            if (goodsServiceHeader == null) {
                break missingId;
            }
            id = R.id.ei_;
            LineView topLine = rootView.findViewById(R.id.ei_);
            if (topLine == null) {
                break missingId;
            }
            // The cast needs the passed root to be a LinearLayout; any other type throws
            // ClassCastException here instead of the missing-view message.
            return new AdapterDeerInfoDetailServiceBinding((LinearLayout) rootView,
                    goodsServiceFeature, goodsServiceHeader, topLine);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
