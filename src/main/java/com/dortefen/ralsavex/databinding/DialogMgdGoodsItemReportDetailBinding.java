/*
 * Gives typed access to a layout's ConstraintLayout root and its four children: a
 * ZZSimpleDraweeView, two ZZTextViews and a plain View. inflate inflates the layout without
 * attaching it, adds it to the given parent if asked, and hands it to bind. bind finds the four
 * children by id and constructs the binding; if one is missing, it throws a NullPointerException
 * naming that id. getRoot, both inflate methods and bind each offer the call to PatchProxy through
 * the static changeQuickRedirect first, and a handled result skips the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogMgdGoodsItemReportDetailBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZSimpleDraweeView sdvDetail;

    @NonNull
    public final ZZTextView tvInfo;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Typed as plain View, so bind needs no cast here and accepts a view of any class under this
     * id.
     */
    @NonNull
    public final View viewLine;

    /**
     * No child field repeats the root in this binding, so it is reachable only through getRoot and
     * getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogMgdGoodsItemReportDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvDetail,
            @NonNull ZZTextView tvInfo,
            @NonNull ZZTextView tvTitle,
            @NonNull View viewLine
    ) {
        this.rootView = rootView;
        this.sdvDetail = sdvDetail;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The call has no arguments, so both arrays are empty; the instance itself is the proxy
        // target.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6856,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    public @NonNull
    ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6853,
                new Class[]{LayoutInflater.class}, DialogMgdGoodsItemReportDetailBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportDetailBinding) result.result;
        }
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6854,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogMgdGoodsItemReportDetailBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportDetailBinding) result.result;
        }
        // Inflated detached; if attaching was asked for, addView does it next, which requires root
        // to be non-null.
        View view = inflater.inflate(R.layout.u6, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given root view to a new instance of its corresponding
     * view binding class
     */
    @NonNull
    public static DialogMgdGoodsItemReportDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6855,
                new Class[]{View.class}, DialogMgdGoodsItemReportDetailBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportDetailBinding) result.result;
        }
        // id holds the id of the current lookup, so after a break it identifies the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.dnu;
            ZZSimpleDraweeView sdvDetail = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvDetail == null) {
                break missingId;
            }

            id = R.id.f1a;
            ZZTextView tvInfo = (ZZTextView) rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fup;
            // With no cast, this check fails only when no view carries the id.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only here, after all four children are found, so a root of the
            // wrong type shows up as ClassCastException only when no child is missing.
            return new DialogMgdGoodsItemReportDetailBinding((ConstraintLayout) rootView, sdvDetail,
                    tvInfo, tvTitle, viewLine);
        }
        // The message uses the resource name of the id left by the failing lookup, e.g. R.id.f1a
        // when only tvInfo is absent.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
