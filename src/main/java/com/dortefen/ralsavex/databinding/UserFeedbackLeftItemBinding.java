/*
 * Binds the left-hand feedback item layout, whose ZZLinearLayout root holds a single ZZTextView
 * found by ID. inflate creates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind either returns a holder or throws NullPointerException naming the missing ID. Each
 * method first asks PatchProxy whether a patch replaces it, and returns the patch's result if so.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class UserFeedbackLeftItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvContent;

    private UserFeedbackLeftItemBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Returns the root instance that bind received, unless a patch supplies another result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11358, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserFeedbackLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11355, new Class[]{LayoutInflater.class}, UserFeedbackLeftItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackLeftItemBinding) proxy.result;
        }
        // Delegates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFeedbackLeftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11356, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserFeedbackLeftItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackLeftItemBinding) proxy.result;
        }
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.b8p, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFeedbackLeftItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11357, new Class[]{View.class}, UserFeedbackLeftItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackLeftItemBinding) proxy.result;
        }
        // Set before the lookup so the failure path after the block can name the ID.
        int id;
        missingId:
        {
            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes the root is a ZZLinearLayout; a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new UserFeedbackLeftItemBinding((ZZLinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved resource name appended, for example
        // when the layout has no ess view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
