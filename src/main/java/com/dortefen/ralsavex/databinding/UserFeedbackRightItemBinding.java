/*
 * Binds the right-hand feedback item layout: a ZZLinearLayout root with a picture list, a content
 * text and a time text, each found by ID. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the three children in order and builds the
 * holder, or throws NullPointerException naming the first one missing. Each method first asks
 * PatchProxy whether a patch replaces it.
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

public final class UserFeedbackRightItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * A ZZRecyclerView, so the caller must give it its own adapter and layout manager before it
     * shows any items.
     */
    @NonNull
    public final ZZRecyclerView rvPics;

    /**
     * Uses the same ess ID as the content text in the left-hand item layout.
     */
    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTime;

    private UserFeedbackRightItemBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRecyclerView rvPics, @NonNull ZZTextView tvContent,
            @NonNull ZZTextView tvTime) {
        this.rootView = rootView;
        this.rvPics = rvPics;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Returns the root passed to bind unless a patch supplies a result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11366, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserFeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11363, new Class[]{LayoutInflater.class}, UserFeedbackRightItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackRightItemBinding) proxy.result;
        }
        // Delegates with no parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11364, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserFeedbackRightItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackRightItemBinding) proxy.result;
        }
        // The parent only shapes the layout params here, since attaching is done separately below.
        View root = inflater.inflate(R.layout.b8r, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a missing child throws with the root
        // left inside parent.
        return bind(root);
    }

    @NonNull
    public static UserFeedbackRightItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11365, new Class[]{View.class}, UserFeedbackRightItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackRightItemBinding) proxy.result;
        }
        // id holds the last looked-up view so the error can name the missing one
        int id;
        missingId:
        {
            // Lookup order is dhx, ess, fjp. If dhx and ess are found but fjp is not, id ends as
            // R.id.fjp and the message names that resource.
            id = R.id.dhx;
            ZZRecyclerView rvPics = rootView.findViewById(R.id.dhx);
            if (rvPics == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.fjp;
            ZZTextView tvTime = rootView.findViewById(R.id.fjp);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the unchecked cast fails with
            // ClassCastException if the root is not a ZZLinearLayout.
            return new UserFeedbackRightItemBinding((ZZLinearLayout) rootView, rvPics, tvContent,
                    tvTime);
        }
        // Resolves the ID that caused the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
