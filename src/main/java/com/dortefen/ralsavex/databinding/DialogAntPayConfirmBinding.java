/*
 * Holds a dialog layout rooted at a ZZLinearLayout, with a title, two buttons and a recycler list
 * as final fields. Both inflate overloads resolve to bind, which looks up all four children by ID.
 * If one is missing, bind throws a NullPointerException naming the first missing view before any
 * instance exists. Each public entry first calls PatchProxy.proxy and returns its result when
 * isSupported is set.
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

public final class DialogAntPayConfirmBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView antPayTitle;
    @NonNull
    public final ZZTextView cancelBtn;
    @NonNull
    public final ZZTextView confirmBtn;
    @NonNull
    public final ZZRecyclerView payInfoList;

    private DialogAntPayConfirmBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView antPayTitle, @NonNull ZZTextView cancelBtn,
            @NonNull ZZTextView confirmBtn, @NonNull ZZRecyclerView payInfoList) {
        this.rootView = rootView;
        this.antPayTitle = antPayTitle;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.payInfoList = payInfoList;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported proxy result is cast to ZZLinearLayout even though View is the declared
        // return class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6648, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogAntPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6645, new Class[]{LayoutInflater.class}, DialogAntPayConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAntPayConfirmBinding) proxyResult.result;
        }
        // No parent and no attachment, so the returned root is not yet in any view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAntPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6646, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAntPayConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAntPayConfirmBinding) proxyResult.result;
        }
        // The layout root itself comes back because attachToRoot is false; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.sf, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAntPayConfirmBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6647, new Class[]{View.class}, DialogAntPayConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAntPayConfirmBinding) proxyResult.result;
        }
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in field order and the first null breaks out with id naming that view. For
        // example, a missing confirm button leaves id at R.id.a62, and the list is never searched.
        missingId: {
            id = R.id.gl;
            ZZTextView antPayTitle = rootView.findViewById(id);
            if (antPayTitle == null) {
                break missingId;
            }

            id = R.id.uh;
            ZZTextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.a62;
            ZZTextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.cw2;
            ZZRecyclerView payInfoList = rootView.findViewById(id);
            if (payInfoList == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ZZLinearLayout, even if
            // all four children were found.
            return new DialogAntPayConfirmBinding((ZZLinearLayout) rootView, antPayTitle, cancelBtn,
                    confirmBtn, payInfoList);
        }
        // The message carries the resource name of the missing ID rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
