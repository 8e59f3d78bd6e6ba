/*
 * Wraps layout b2q, whose ConstraintLayout root holds a FlexboxLayout, a title TextView and a
 * placeholder View, in a holder with direct references to each. The inflate overloads inflate the
 * layout and pass its root to bind, while bind can also be used on a view that is already inflated
 * and fails on the first child it cannot find. Every public method first routes its call through
 * PatchProxy with the shared changeQuickRedirect, and returns the proxy's result when it is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchGuessWantBinding implements ViewBinding {
    /**
     * Static value passed to each PatchProxy.proxy call here, alongside the arguments and a
     * per-method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flSearchGuessMain;

    @NonNull
    public final TextView tvSearchGuessTitle;

    @NonNull
    public final View viewPlaceHolder;

    private SearchGuessWantBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout flSearchGuessMain, @NonNull TextView tvSearchGuessTitle,
            @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.flSearchGuessMain = flSearchGuessMain;
        this.tvSearchGuessTitle = tvSearchGuessTitle;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11008, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SearchGuessWantBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11005, new Class[]{LayoutInflater.class}, SearchGuessWantBinding.class);
        if (result.isSupported) {
            return (SearchGuessWantBinding) result.result;
        }
        // Uses no parent and no attachment, so the root view gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGuessWantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11006, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchGuessWantBinding.class);
        if (result.isSupported) {
            return (SearchGuessWantBinding) result.result;
        }
        // The parent is used only for layout params; attaching is done below so that the returned
        // root is the layout's own root, which bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.b2q, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGuessWantBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11007, new Class[]{View.class}, SearchGuessWantBinding.class);
        if (result.isSupported) {
            return (SearchGuessWantBinding) result.result;
        }
        // Tracks the id currently being checked so that a break from the labelled block reports
        // that exact view; the order is apb, ffp, fvf.
        int id;
        missingId: {
            id = R.id.apb;
            FlexboxLayout flSearchGuessMain = rootView.findViewById(R.id.apb);
            if (flSearchGuessMain == null) {
                break missingId;
            }

            id = R.id.ffp;
            TextView tvSearchGuessTitle = rootView.findViewById(R.id.ffp);
            if (tvSearchGuessTitle == null) {
                break missingId;
            }

            // fvf is also the placeholder id used in SearchBRecommendV2Binding, which does not
            // clash, because findViewById searches only within this root.
            id = R.id.fvf;
            View viewPlaceHolder = rootView.findViewById(R.id.fvf);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new SearchGuessWantBinding((ConstraintLayout) rootView, flSearchGuessMain,
                    tvSearchGuessTitle, viewPlaceHolder);
        }
        // The resource name of the failing id goes into the message, so a layout lacking, for
        // example, ffp reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
