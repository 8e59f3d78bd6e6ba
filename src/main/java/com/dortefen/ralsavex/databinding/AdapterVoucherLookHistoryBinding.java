/*
 * Inflates or wraps the voucher look-history row: a ZZRelativeLayout root containing one required
 * ZZTextView. inflate builds the tree from its layout resource and passes the root to bind, which
 * looks up the text view and fails fast, naming the ID, when it is absent. Every method first
 * offers the call to the Robust PatchProxy, which can return a patched result instead of running
 * the body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterVoucherLookHistoryBinding implements ViewBinding {
    /**
     * Static hook inspected by PatchProxy at the top of every method; unsupported calls continue
     * into the original code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root kept in its concrete type; bind casts the passed view, so a root of another layout type
     * throws ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * 查看历史赠券
     */
    @NonNull
    public final ZZTextView tvLookHistory;

    /**
     * Private so a binding exists only after bind has confirmed the text view is present.
     */
    private AdapterVoucherLookHistoryBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView tvLookHistory) {
        this.rootView = rootView;
        this.tvLookHistory = tvLookHistory;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Provides the root as a View for the ViewBinding interface, returning the typed field
        // when no patch applies.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6336, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterVoucherLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6333, new Class[]{LayoutInflater.class}, AdapterVoucherLookHistoryBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherLookHistoryBinding) result.result;
        }
        // Shortcut with no parent and no attaching; the root's parent-dependent layout attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherLookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6334, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherLookHistoryBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherLookHistoryBinding) result.result;
        }
        // Inflated without attaching and added afterwards so bind always receives the row's own
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.l5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherLookHistoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6335, new Class[]{View.class}, AdapterVoucherLookHistoryBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherLookHistoryBinding) result.result;
        }
        // The ID is stored before the lookup so the failure path can report which view is missing.
        int id = R.id.f5_;
        ZZTextView tvLookHistory = rootView.findViewById(R.id.f5_);
        if (tvLookHistory != null) {
            return new AdapterVoucherLookHistoryBinding((ZZRelativeLayout) rootView, tvLookHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing text view ends bind with a NullPointerException carrying the resource name of
        // the ID, not a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
