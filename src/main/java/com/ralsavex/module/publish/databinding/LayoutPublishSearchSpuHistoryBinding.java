/*
 * Wraps the search-history layout: a ConstraintLayout root holding a FlexboxLayout, a removal icon
 * and row, and four text views, each exposed as a final field so callers skip repeated lookups.
 * Construction runs one way. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout resource and passes the root to bind. bind resolves every child id
 * before calling the private constructor. All four public methods first offer the call to Robust
 * through PatchProxy.proxy with the shared changeQuickRedirect field, and run their own body only
 * when the returned result is not supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishSearchSpuHistoryBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reached only through getRoot, which a patch can intercept before this field is returned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flSearchHistoryMain;

    @NonNull
    public final ImageView ivSearchHistoryRemove;

    @NonNull
    public final LinearLayout llSearchHistoryRemove;

    @NonNull
    public final TextView tvSearchHistoryMore;

    @NonNull
    public final TextView tvSearchHistoryRemoveAll;

    @NonNull
    public final TextView tvSearchHistoryRemoveComplete;

    @NonNull
    public final TextView tvSearchHistoryTitle;

    private LayoutPublishSearchSpuHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flSearchHistoryMain, @NonNull ImageView ivSearchHistoryRemove, @NonNull LinearLayout llSearchHistoryRemove, @NonNull TextView tvSearchHistoryMore, @NonNull TextView tvSearchHistoryRemoveAll, @NonNull TextView tvSearchHistoryRemoveComplete, @NonNull TextView tvSearchHistoryTitle) {
        this.rootView = rootView;
        this.flSearchHistoryMain = flSearchHistoryMain;
        this.ivSearchHistoryRemove = ivSearchHistoryRemove;
        this.llSearchHistoryRemove = llSearchHistoryRemove;
        this.tvSearchHistoryMore = tvSearchHistoryMore;
        this.tvSearchHistoryRemoveAll = tvSearchHistoryRemoveAll;
        this.tvSearchHistoryRemoveComplete = tvSearchHistoryRemoveComplete;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is an instance call, so this is passed as the receiver and the static flag is
        // false. The declared return type is View, but a patched result is cast to
        // ConstraintLayout, so a patch returning any other view type makes the cast throw
        // ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68486,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishSearchSpuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68483,
                new Class[]{LayoutInflater.class}, LayoutPublishSearchSpuHistoryBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSearchSpuHistoryBinding) result.result;
        }
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishSearchSpuHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68484,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishSearchSpuHistoryBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSearchSpuHistoryBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching. The returned view is therefore the inflated root, not the parent, and
        // attaching is done separately below.
        View root = inflater.inflate(LayoutRes2.layout_publish_search_spu_history, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSearchSpuHistoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68485,
                new Class[]{View.class}, LayoutPublishSearchSpuHistoryBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSearchSpuHistoryBinding) result.result;
        }
        int id;
        // A break skips the remaining lookups and the constructor, and lands at the exception
        // below while id still holds the failed lookup. For example, if fl_search_history_main is
        // found but iv_search_history_remove is not, the message is built from
        // ViewIds.iv_search_history_remove.
        missingId: {
            id = ViewIds.fl_search_history_main;
            FlexboxLayout flSearchHistoryMain = rootView.findViewById(id);
            if (flSearchHistoryMain == null) {
                break missingId;
            }

            id = ViewIds.iv_search_history_remove;
            ImageView ivSearchHistoryRemove = rootView.findViewById(id);
            if (ivSearchHistoryRemove == null) {
                break missingId;
            }

            id = ViewIds.ll_search_history_remove;
            LinearLayout llSearchHistoryRemove = rootView.findViewById(id);
            if (llSearchHistoryRemove == null) {
                break missingId;
            }

            id = ViewIds.tv_search_history_more;
            TextView tvSearchHistoryMore = rootView.findViewById(id);
            if (tvSearchHistoryMore == null) {
                break missingId;
            }

            id = ViewIds.tv_search_history_remove_all;
            TextView tvSearchHistoryRemoveAll = rootView.findViewById(id);
            if (tvSearchHistoryRemoveAll == null) {
                break missingId;
            }

            id = ViewIds.tv_search_history_remove_complete;
            TextView tvSearchHistoryRemoveComplete = rootView.findViewById(id);
            if (tvSearchHistoryRemoveComplete == null) {
                break missingId;
            }

            id = ViewIds.tv_search_history_title;
            TextView tvSearchHistoryTitle = rootView.findViewById(id);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even
            // when every child was found.
            return new LayoutPublishSearchSpuHistoryBinding((ConstraintLayout) rootView, flSearchHistoryMain,
                    ivSearchHistoryRemove, llSearchHistoryRemove, tvSearchHistoryMore, tvSearchHistoryRemoveAll,
                    tvSearchHistoryRemoveComplete, tvSearchHistoryTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
