/*
 * Binds one inflated layout to typed fields: a ZZLinearLayout root, a ZZRecyclerView, a ZZView and
 * two ZZTextViews, so callers can reach each child without searching the view tree again. Both
 * inflate overloads end in bind, and callers that already hold an inflated view can call bind
 * directly. bind resolves every child by id and throws if any is absent, so a returned instance
 * never has an unset field. Each static method and getRoot first offers the call to the Robust
 * PatchProxy, and return the patched result when the proxy reports one.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class DialogSingleSelectBottomBinding implements ViewBinding {
    /**
     * Handed to every PatchProxy.proxy call in this class, which consults it to decide whether a
     * patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the bound layout, fixed at construction; getRootView returns it with its concrete
     * type and getRoot returns it as a plain View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRecyclerView recyclerView;

    @NonNull
    public final ZZView tipLine;

    @NonNull
    public final ZZTextView tvCancelBtn;

    @NonNull
    public final ZZTextView tvTip;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found in the layout.
     */
    private DialogSingleSelectBottomBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRecyclerView recyclerView, @NonNull ZZView tipLine,
            @NonNull ZZTextView tvCancelBtn, @NonNull ZZTextView tvTip) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tipLine = tipLine;
        this.tvCancelBtn = tvCancelBtn;
        this.tvTip = tvTip;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogSingleSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports isSupported, its result is returned as is and the layout is never
        // inflated here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7049, new Class[]{LayoutInflater.class}, DialogSingleSelectBottomBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7050, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSingleSelectBottomBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomBinding) proxyResult.result;
        }
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view; attaching is done by hand below, so bind receives the
        // layout's own root and not the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.vo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleSelectBottomBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7051, new Class[]{View.class}, DialogSingleSelectBottomBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomBinding) proxyResult.result;
        }
        // id is set to each child's id before that child is looked up, so when a break leaves the
        // labeled block it still holds the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.d9e;
            // Example: if this lookup returns null, id still equals R.id.d9e, the later lookups
            // are skipped, and the exception names this resource.
            ZZRecyclerView recyclerView = rootView.findViewById(R.id.d9e);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ef3;
            ZZView tipLine = rootView.findViewById(R.id.ef3);
            if (tipLine == null) {
                break missingId;
            }

            id = R.id.eqn;
            ZZTextView tvCancelBtn = rootView.findViewById(R.id.eqn);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.fjs;
            ZZTextView tvTip = rootView.findViewById(R.id.fjs);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ZZLinearLayout; any other root type
            // throws ClassCastException here instead of returning a binding.
            return new DialogSingleSelectBottomBinding((ZZLinearLayout) rootView, recyclerView,
                    tipLine, tvCancelBtn, tvTip);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7052, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootView, typed as View to meet the ViewBinding contract.
        return getRootView();
    }
}
