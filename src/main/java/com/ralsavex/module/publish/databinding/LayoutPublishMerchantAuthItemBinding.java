/*
 * Binds the layout_publish_merchant_auth_item layout, a ZZLinearLayout root holding one required
 * text view, to typed fields. Callers inflate through either overload or bind an existing view.
 * bind checks that the content view exists and that the root has the expected type. Every public
 * method lets the Robust patch proxy return a patched result first.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutPublishMerchantAuthItemBinding implements ViewBinding {
    /**
     * While this is null, every proxy call reports no support and the method bodies below run
     * unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView content;

    private LayoutPublishMerchantAuthItemBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68474, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZLinearLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishMerchantAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68471,
                new Class[]{LayoutInflater.class}, LayoutPublishMerchantAuthItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishMerchantAuthItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishMerchantAuthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68472,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishMerchantAuthItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishMerchantAuthItemBinding) result.result;
        }
        // Returns the layout root, not parent, because attachToRoot is false; parent only supplies
        // layout params here, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_publish_merchant_auth_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishMerchantAuthItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68473,
                new Class[]{View.class}, LayoutPublishMerchantAuthItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishMerchantAuthItemBinding) result.result;
        }
        // findViewById searches the root and all its descendants for this id and yields null when
        // none matches, which is the only failure checked.
        int id = R.id.content;
        ZZTextView content = rootView.findViewById(id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the layout's top view is not a
        // ZZLinearLayout.
        return new LayoutPublishMerchantAuthItemBinding((ZZLinearLayout) rootView, content);
    }
}
