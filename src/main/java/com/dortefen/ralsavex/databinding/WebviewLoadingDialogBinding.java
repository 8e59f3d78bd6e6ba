/*
 * Binds a loading dialog layout whose root is a FrameLayout to typed fields for its child views.
 * The inflate overloads create the tree from R.layout.bbn and hand it to bind, which resolves five
 * children by id and fails with the name of the first one missing. Every public method first
 * routes its call through PatchProxy.proxy with changeQuickRedirect, and returns the proxy's
 * result in place of its own work when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class WebviewLoadingDialogBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call below; one value serves the instance method
     * and all three static factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutNormal;

    @NonNull
    public final ZZSimpleDraweeView leftCloseIcon;

    @NonNull
    public final ZZSimpleDraweeView middleGifIcon;

    @NonNull
    public final TextView middleText;

    @NonNull
    public final ZZSimpleDraweeView sdvFull;

    @NonNull
    public final FrameLayout webViewLoadingBg;

    /**
     * Only bind calls this constructor, after confirming that all five looked-up children exist.
     */
    private WebviewLoadingDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ZZLinearLayout layoutNormal, @NonNull ZZSimpleDraweeView leftCloseIcon,
            @NonNull ZZSimpleDraweeView middleGifIcon, @NonNull TextView middleText,
            @NonNull ZZSimpleDraweeView sdvFull, @NonNull FrameLayout webViewLoadingBg) {
        this.rootView = rootView;
        this.layoutNormal = layoutNormal;
        this.leftCloseIcon = leftCloseIcon;
        this.middleGifIcon = middleGifIcon;
        this.middleText = middleText;
        this.sdvFull = sdvFull;
        this.webViewLoadingBg = webViewLoadingBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Instance call: this is the target, the static flag is false, and the empty arrays mean
        // no arguments are forwarded.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11660,
                new Class[0], View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static WebviewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11657,
                new Class[]{LayoutInflater.class}, WebviewLoadingDialogBinding.class);
        if (result.isSupported) {
            return (WebviewLoadingDialogBinding) result.result;
        }
        // Shorthand for inflating without a parent, which leaves the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is wrapped as a Byte, 1 or 0, because the argument array holds only objects.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11658,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                WebviewLoadingDialogBinding.class);
        if (result.isSupported) {
            return (WebviewLoadingDialogBinding) result.result;
        }
        // Passing parent with attachToRoot false lets parent shape the layout params without
        // attaching, so the returned view is the layout's root and bind can look up its children.
        View root = inflater.inflate(R.layout.bbn, parent, false);
        // Attaching is done by hand here, so a true attachToParent with a null parent fails with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewLoadingDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11659,
                new Class[]{View.class}, WebviewLoadingDialogBinding.class);
        if (result.isSupported) {
            return (WebviewLoadingDialogBinding) result.result;
        }
        // Tracks which id is being resolved, so the error after the block names the view that
        // failed.
        int id;
        // A break from this labeled block skips the return and falls through to the exception;
        // success needs all five lookups to be non-null.
        missingId: {
            id = R.id.bz4;
            ZZLinearLayout layoutNormal = rootView.findViewById(R.id.bz4);
            if (layoutNormal == null) {
                break missingId;
            }
            id = R.id.c23;
            ZZSimpleDraweeView leftCloseIcon = rootView.findViewById(R.id.c23);
            if (leftCloseIcon == null) {
                break missingId;
            }
            id = R.id.cgq;
            ZZSimpleDraweeView middleGifIcon = rootView.findViewById(R.id.cgq);
            if (middleGifIcon == null) {
                break missingId;
            }
            id = R.id.cgu;
            TextView middleText = rootView.findViewById(R.id.cgu);
            if (middleText == null) {
                break missingId;
            }
            id = R.id.dof;
            ZZSimpleDraweeView sdvFull = rootView.findViewById(R.id.dof);
            if (sdvFull == null) {
                break missingId;
            }
            // webViewLoadingBg is the root itself, so it and rootView refer to the same
            // FrameLayout; the cast comes after every lookup, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            FrameLayout webViewLoadingBg = (FrameLayout) rootView;

            return new WebviewLoadingDialogBinding((FrameLayout) rootView, layoutNormal,
                    leftCloseIcon, middleGifIcon, middleText, sdvFull, webViewLoadingBg);
        }
        // getResourceName turns the numeric id into its resource name; example: if only sdvFull is
        // absent, id is R.id.dof and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
