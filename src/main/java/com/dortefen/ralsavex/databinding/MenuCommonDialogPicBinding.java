/*
 * Binds the close icon and an image view of a RelativeLayout dialog layout to final fields.
 * inflate builds R.layout.atf and passes its root to bind, which looks up both children and either
 * constructs the binding or throws, naming the id it could not find. Each public method checks
 * PatchProxy first through the shared static changeQuickRedirect and returns a supported proxy
 * result instead of its own.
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

public final class MenuCommonDialogPicBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy by each public method; never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZImageView closeIcon;
    @NonNull
    public final ZZSimpleDraweeView dialogUrl;

    private MenuCommonDialogPicBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZImageView closeIcon, @NonNull ZZSimpleDraweeView dialogUrl) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dialogUrl = dialogUrl;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The instance call passes this and false; the static methods pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10481, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        // Otherwise returns the root that bind received.
        return this.rootView;
    }

    @NonNull
    public static MenuCommonDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10478, new Class[]{LayoutInflater.class}, MenuCommonDialogPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogPicBinding) proxyResult.result;
        }
        // Uses a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCommonDialogPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is sent to the proxy as a Byte of 1 or 0, typed as boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10479, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuCommonDialogPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogPicBinding) proxyResult.result;
        }
        // Attach is always false here; parent only lends layout params, and a null parent gives
        // none.
        View root = inflater.inflate(R.layout.atf, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuCommonDialogPicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10480, new Class[]{View.class}, MenuCommonDialogPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogPicBinding) proxyResult.result;
        }
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // With two lookups there are two failure cases: R.id.a3v missing stops at once, and
        // R.id.aen missing is reported only after R.id.a3v resolves.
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

            // The cast requires the root itself to be a RelativeLayout, or ClassCastException is
            // thrown.
            return new MenuCommonDialogPicBinding((RelativeLayout) rootView, closeIcon, dialogUrl);
        }
        // getResourceName converts the failed integer id into its resource name for the message;
        // the label and this local share a name without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
