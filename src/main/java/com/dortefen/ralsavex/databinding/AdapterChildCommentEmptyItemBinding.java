/*
 * Wraps layout R.layout.e5 in a typed holder. Its root is a plain LinearLayout, and no child views
 * are exposed. The inflate overloads end in bind, which needs only the root. Each public method
 * first lets PatchProxy with changeQuickRedirect supply the result, and otherwise runs its own
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterChildCommentEmptyItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The only held view; getRoot returns it unless a proxy result replaces it.
     */
    @NonNull private final LinearLayout rootView;

    private AdapterChildCommentEmptyItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5423, new Class[0],
                View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChildCommentEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5420,
                new Class[]{LayoutInflater.class}, AdapterChildCommentEmptyItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentEmptyItemBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChildCommentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5421,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterChildCommentEmptyItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentEmptyItemBinding) result.result;
        }
        // With attachToParent true the root is appended to parent as its last child. With false,
        // the caller must add it.
        View root = inflater.inflate(R.layout.e5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChildCommentEmptyItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5422,
                new Class[]{View.class}, AdapterChildCommentEmptyItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentEmptyItemBinding) result.result;
        }
        // With no child ids to look up, the only check is on the root itself. A null root raises
        // NullPointerException with the message rootView, not the missing-ID message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is anything other than a LinearLayout or one of
        // its subclasses.
        return new AdapterChildCommentEmptyItemBinding((LinearLayout) rootView);
    }
}
