/*
 * Inflates or wraps the second voucher bottom tip layout, whose root is one ZZTextView and which
 * has no children to resolve. It has the same structure as AdapterVoucherBottomTipBinding but
 * inflates its own layout resource. inflate feeds the new root into bind, and every method first
 * lets the Robust PatchProxy substitute a patched result.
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

public final class AdapterVoucherBottomTipV2Binding implements ViewBinding {
    /**
     * Per-class static hook consulted by PatchProxy; the body below each proxy call runs only when
     * no patch claims the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single held view serving as both the layout root and its only content.
     */
    @NonNull
    private final ZZTextView rootView;

    private AdapterVoucherBottomTipV2Binding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as a View, as ViewBinding requires, unless the patch proxy answers
        // first.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6332, new Class[0], View.class);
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
    public static AdapterVoucherBottomTipV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6329, new Class[]{LayoutInflater.class}, AdapterVoucherBottomTipV2Binding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipV2Binding) result.result;
        }
        // Delegates with a null parent and no attaching, so the root's parent-dependent layout
        // parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherBottomTipV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6330, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherBottomTipV2Binding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipV2Binding) result.result;
        }
        // The layout is always inflated unattached and then added by hand, so bind wraps the
        // layout root; attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.l4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherBottomTipV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6331, new Class[]{View.class}, AdapterVoucherBottomTipV2Binding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomTipV2Binding) result.result;
        }
        // The root is the only thing to validate: a null view throws NullPointerException with
        // message "rootView", and a non-ZZTextView root fails with ClassCastException on the next
        // line.
        Objects.requireNonNull(rootView, "rootView");
        return new AdapterVoucherBottomTipV2Binding((ZZTextView) rootView);
    }
}
