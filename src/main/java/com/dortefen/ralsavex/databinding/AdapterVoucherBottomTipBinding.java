/*
 * Inflates or wraps the voucher bottom tip layout, whose root is a single ZZTextView with no child
 * views to look up. inflate creates the view and passes it to bind, which only checks the root and
 * wraps it. Each method first gives the Robust PatchProxy a chance to return a patched result in
 * place of its body.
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
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class AdapterVoucherBottomTipBinding implements ViewBinding {
    /**
     * Static hook PatchProxy checks on each call; when the result is unsupported the method falls
     * through to its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view held; it is the whole layout, root and content at once.
     */
    @NonNull
    private final ZZTextView rootView;

    private AdapterVoucherBottomTipBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Exposes the text view root as a plain View for the ViewBinding interface.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6328, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterVoucherBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6325, new Class[]{LayoutInflater.class}, AdapterVoucherBottomTipBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipBinding) result.result;
        }
        // No parent is given, so the view is inflated detached and its parent-dependent layout
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6326, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherBottomTipBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipBinding) result.result;
        }
        // Inflates detached and attaches manually, keeping the inflated root as bind's input;
        // attaching with a null parent would throw.
        View root = inflater.inflate(R.layout.l3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherBottomTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6327, new Class[]{View.class}, AdapterVoucherBottomTipBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipBinding) result.result;
        }
        // With no children to find, the only check is a non-null root: null throws
        // NullPointerException with message "rootView", and a root of another type fails the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new AdapterVoucherBottomTipBinding((ZZTextView) rootView);
    }
}
