/*
 * Gives typed access to the views of layout R.layout.b2v: a ConstraintLayout root holding a nested
 * ConstraintLayout, a ConstraintLayout Flow helper, a SuggestCatePopupWindowShadowRect and a
 * ZZTextView. inflate builds the tree and always ends in bind. bind resolves the four children by
 * id, in a fixed order, and constructs the binding only if none is missing. Each public method
 * first lets the Robust PatchProxy, via changeQuickRedirect, replace its result when a patch
 * reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.SuggestCatePopupWindowShadowRect;
import com.ralsavex.uilib.common.ZZTextView;

public final class SearchResultBtnSuggestCateBinding implements ViewBinding {
    /**
     * Shared patch hook for all methods here; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final Flow flowItem;

    /**
     * Although named like an image view, this field holds the SuggestCatePopupWindowShadowRect
     * found under R.id.bm_.
     */
    @NonNull
    public final SuggestCatePopupWindowShadowRect ivBg;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; only bind calls it, after each argument has passed its null check.
     */
    private SearchResultBtnSuggestCateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull Flow flowItem, @NonNull SuggestCatePopupWindowShadowRect ivBg, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.flowItem = flowItem;
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11028, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Unpatched, getRoot and getRootLayout return the same object, the ConstraintLayout root.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultBtnSuggestCateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11025, new Class[]{LayoutInflater.class}, SearchResultBtnSuggestCateBinding.class);
        if (proxy.isSupported) {
            return (SearchResultBtnSuggestCateBinding) proxy.result;
        }
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBtnSuggestCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the proxy as byte 1 or 0, while the Class array lists it as
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11026, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultBtnSuggestCateBinding.class);
        if (proxy.isSupported) {
            return (SearchResultBtnSuggestCateBinding) proxy.result;
        }
        // The inflater never attaches, so root is always the layout root; a given parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.b2v, parent, false);
        // Callers passing true must also pass a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBtnSuggestCateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11027, new Class[]{View.class}, SearchResultBtnSuggestCateBinding.class);
        if (proxy.isSupported) {
            return (SearchResultBtnSuggestCateBinding) proxy.result;
        }
        // Lookups run in the order a03, aqi, bm_, fjz, and id is updated before each one; when,
        // say, R.id.aqi is absent, the nesting falls through with id still set to it, so the
        // message names that view.
        int id = R.id.a03;
        ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
        if (clItem != null) {
            id = R.id.aqi;
            Flow flowItem = (Flow) rootView.findViewById(id);
            if (flowItem != null) {
                id = R.id.bm_;
                // The cast expects SuggestCatePopupWindowShadowRect; a view of another class under
                // this id raises ClassCastException instead of the missing-view error.
                SuggestCatePopupWindowShadowRect ivBg = (SuggestCatePopupWindowShadowRect) rootView.findViewById(id);
                if (ivBg != null) {
                    id = R.id.fjz;
                    ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
                    if (tvTitle != null) {
                        // The root itself must be a ConstraintLayout for this cast to succeed.
                        return new SearchResultBtnSuggestCateBinding((ConstraintLayout) rootView, clItem, flowItem, ivBg, tvTitle);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
