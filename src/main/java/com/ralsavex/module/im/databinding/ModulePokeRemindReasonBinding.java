/*
 * Wraps an inflated module_poke_remind_reason view tree, whose root is a ZZLinearLayout, with
 * final references to a ZZTextView and a ZZRecyclerView it must contain. The inflate overloads
 * create the tree and pass the root to bind, which checks cancel and then template_Message and
 * throws naming the first absent id. Each public method other than getRootLayout first offers the
 * call to Robust's PatchProxy through the static changeQuickRedirect, and returns the proxied
 * result when it is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class ModulePokeRemindReasonBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as ZZLinearLayout, so bind requires the inflated root to be one.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView cancel;

    @NonNull
    public final ZZRecyclerView templateMessage;

    private ModulePokeRemindReasonBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView cancel,
        @NonNull ZZRecyclerView templateMessage) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.templateMessage = templateMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61729, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the stored root unless the proxy supplies a supported result.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ModulePokeRemindReasonBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61726,
            new Class[]{LayoutInflater.class}, ModulePokeRemindReasonBinding.class);
        if (result.isSupported) {
            return (ModulePokeRemindReasonBinding) result.result;
        }
        // Uses a null parent and false, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePokeRemindReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 61727, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            ModulePokeRemindReasonBinding.class);
        if (result.isSupported) {
            return (ModulePokeRemindReasonBinding) result.result;
        }
        // Attachment is done by hand below rather than by inflate, so that root is always the
        // layout's own root and the cast in bind applies to it.
        View root = inflater.inflate(LayoutRes2.module_poke_remind_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePokeRemindReasonBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61728,
            new Class[]{View.class}, ModulePokeRemindReasonBinding.class);
        if (result.isSupported) {
            return (ModulePokeRemindReasonBinding) result.result;
        }
        // The id of the first required child that is not found is reported.
        int id;
        // With cancel present but template_Message absent, id is ViewIds.template_Message at the
        // break; with cancel absent, id is ViewIds.cancel and the second lookup is skipped.
        missingId: {
            id = ViewIds.cancel;
            ZZTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = ViewIds.template_Message;
            ZZRecyclerView templateMessage = rootView.findViewById(id);
            if (templateMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ZZLinearLayout.
            return new ModulePokeRemindReasonBinding((ZZLinearLayout) rootView, cancel, templateMessage);
        }
        // getResourceName throws its own exception if the id has no entry in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
