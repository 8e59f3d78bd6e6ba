/*
 * Wraps one inflated dialog layout so callers get its root and child views through typed final
 * fields instead of repeated lookups. Both inflate overloads lead to bind, which resolves every
 * child by ID and fails fast if any is absent, so a returned instance never holds a null view.
 * Every public method first offers its call to the patch proxy with changeQuickRedirect, and when
 * the proxy reports the call as supported, that result is returned and the method body is skipped.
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
import com.ralsavex.uilib.common.ZZView;

public final class ShowEvaluationScoreDialogBinding implements ViewBinding {
    /**
     * Static and shared by all instances, so one assignment affects every method of this class at
     * once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZTextView tvEvaluateContent;

    @NonNull
    public final ZZTextView tvEvaluateItem;

    @NonNull
    public final ZZTextView tvEvaluateTitle;

    @NonNull
    public final ZZTextView tvIKnow;

    private ShowEvaluationScoreDialogBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView divider, @NonNull ZZTextView tvEvaluateContent, @NonNull ZZTextView tvEvaluateItem, @NonNull ZZTextView tvEvaluateTitle, @NonNull ZZTextView tvIKnow) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvEvaluateContent = tvEvaluateContent;
        this.tvEvaluateItem = tvEvaluateItem;
        this.tvEvaluateTitle = tvEvaluateTitle;
        this.tvIKnow = tvIKnow;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The argument array is empty because getRoot takes no arguments; a proxied result is cast
        // to the layout type and returned in place of the field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11314, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ShowEvaluationScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11311, new Class[]{LayoutInflater.class}, ShowEvaluationScoreDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ShowEvaluationScoreDialogBinding) proxyResult.result;
        }
        // Passes no parent and no attach, so the caller must add the returned root to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowEvaluationScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
        // arguments as an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11312, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ShowEvaluationScoreDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ShowEvaluationScoreDialogBinding) proxyResult.result;
        }
        // Attach is always false here because LayoutInflater would otherwise return the parent and
        // bind would search from the wrong view; parent is still passed so the root gets matching
        // layout params.
        View root = inflater.inflate(R.layout.b6w, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowEvaluationScoreDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11313, new Class[]{View.class}, ShowEvaluationScoreDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ShowEvaluationScoreDialogBinding) proxyResult.result;
        }
        int id;
        // id is set before each lookup, so a null result breaks out with id naming that view and
        // no later view is searched; the first missing view in this order is the one reported.
        missingId: {
            id = R.id.afe;
            ZZView divider = rootView.findViewById(R.id.afe);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ew6;
            ZZTextView tvEvaluateContent = rootView.findViewById(R.id.ew6);
            if (tvEvaluateContent == null) {
                break missingId;
            }

            id = R.id.ew_;
            ZZTextView tvEvaluateItem = rootView.findViewById(R.id.ew_);
            if (tvEvaluateItem == null) {
                break missingId;
            }

            id = R.id.ewe;
            ZZTextView tvEvaluateTitle = rootView.findViewById(R.id.ewe);
            if (tvEvaluateTitle == null) {
                break missingId;
            }

            id = R.id.f0v;
            ZZTextView tvIKnow = rootView.findViewById(R.id.f0v);
            if (tvIKnow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not the expected layout type, even when
            // every child was found.
            return new ShowEvaluationScoreDialogBinding((ZZRelativeLayout) rootView, divider,
                    tvEvaluateContent, tvEvaluateItem, tvEvaluateTitle, tvIKnow);
        }
        // Turns the stored ID into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
