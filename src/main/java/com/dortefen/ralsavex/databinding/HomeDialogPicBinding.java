/*
 * Binds a RelativeLayout root that holds a close icon and an image view. inflate creates the view
 * tree from its layout resource and attaches it to a parent if asked. bind then finds both
 * children by id and either builds the binding or throws, naming the missing id. Every public
 * method except getRootView checks PatchProxy first and returns a patch result when it reports the
 * call as supported.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeDialogPicBinding implements ViewBinding {

    /**
     * Hook read by PatchProxy; a supported call skips the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZSimpleDraweeView dialogUrl;

    private HomeDialogPicBinding(@NonNull RelativeLayout rootView, @NonNull ZZImageView closeIcon,
                                 @NonNull ZZSimpleDraweeView dialogUrl) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dialogUrl = dialogUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8503, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Falls back to getRootView, which returns the same RelativeLayout typed more narrowly.
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8500, new Class[]{LayoutInflater.class}, HomeDialogPicBinding.class);
        if (result.isSupported) {
            return (HomeDialogPicBinding) result.result;
        }
        // Uses a null parent and false, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogPicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8501, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeDialogPicBinding.class);
        if (result.isSupported) {
            return (HomeDialogPicBinding) result.result;
        }
        // parent only supplies layout params here; attaching happens through addView below, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.a8f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogPicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8502, new Class[]{View.class}, HomeDialogPicBinding.class);
        if (result.isSupported) {
            return (HomeDialogPicBinding) result.result;
        }
        // id records each id before its lookup, so a break leaves the failing id behind for the
        // error message.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.aen;
            ZZSimpleDraweeView dialogUrl = rootView.findViewById(id);
            if (dialogUrl == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, or it throws a
            // ClassCastException.
            return new HomeDialogPicBinding((RelativeLayout) rootView, closeIcon, dialogUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If the close icon is missing, the search stops at R.id.a3v, the image view is never
        // looked up, and the exception names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
