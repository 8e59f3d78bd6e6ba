/*
 * Binds a layout whose root is a ZZLinearLayout holding a StarBarView and a ZZTextView, and
 * exposes both children as final fields. Both inflate overloads end in bind, which looks up each
 * child by id. If a child is absent, bind throws a NullPointerException naming the first missing
 * id; otherwise it builds the holder through the private constructor. Every method first asks
 * PatchProxy, using the shared static changeQuickRedirect, whether a patch takes over, and runs
 * its own body only when the returned result is not supported.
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
import com.dortefen.ralsavex.view.StarBarView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class IncludeDealCommentBookBinding implements ViewBinding {

    /**
     * Public and static, so it is set from outside the class; each method here only reads it and
     * hands it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private and returned by getRoot; it is the same object bind received, cast to
     * ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final StarBarView starEvaluationScore;

    @NonNull
    public final ZZTextView tvEvaluationTitle;

    private IncludeDealCommentBookBinding(@NonNull ZZLinearLayout rootView,
                                          @NonNull StarBarView starEvaluationScore,
                                          @NonNull ZZTextView tvEvaluationTitle) {
        this.rootView = rootView;
        this.starEvaluationScore = starEvaluationScore;
        this.tvEvaluationTitle = tvEvaluationTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // When a patch handles the call, its result is cast to ZZLinearLayout even though the
        // proxy is told the return type is View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8908, new Class[0], View.class);
        if (proxyResult.isSupported) return (ZZLinearLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludeDealCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8905, new Class[]{LayoutInflater.class}, IncludeDealCommentBookBinding.class);
        if (proxyResult.isSupported) return (IncludeDealCommentBookBinding) proxyResult.result;
        // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
        // parent and the caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDealCommentBookBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8906, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeDealCommentBookBinding.class);
        if (proxyResult.isSupported) return (IncludeDealCommentBookBinding) proxyResult.result;
        // Passing attachToRoot false makes the returned view the layout's own root rather than the
        // parent, which is what bind needs; parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.aao, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; the root is appended as the last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDealCommentBookBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8907, new Class[]{View.class}, IncludeDealCommentBookBinding.class);
        if (proxyResult.isSupported) return (IncludeDealCommentBookBinding) proxyResult.result;
        int id;
        missingId:
        {
            // id is set before each lookup so that, when break leaves the labeled block, it still
            // holds the id whose view was absent. For example, if the star view is found but the
            // text view is not, id is R.id.ewi at the throw.
            id = R.id.e78;
            StarBarView starEvaluationScore = rootView.findViewById(R.id.e78);
            if (starEvaluationScore == null) {
                break missingId;
            }

            id = R.id.ewi;
            ZZTextView tvEvaluationTitle = rootView.findViewById(R.id.ewi);
            if (tvEvaluationTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a ZZLinearLayout fails
            // here with ClassCastException instead.
            return new IncludeDealCommentBookBinding((ZZLinearLayout) rootView, starEvaluationScore,
                    tvEvaluationTitle);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message
        // identifies the view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
