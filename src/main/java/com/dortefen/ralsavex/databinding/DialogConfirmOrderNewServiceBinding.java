/*
 * Binds the layout R.layout.sw, a RoundConstraintLayout root with six child views, among them a
 * Guideline and a RecyclerView. inflate(inflater) calls inflate(inflater, null, false), which
 * inflates the layout, adds it to parent when asked, and passes the root to bind. bind resolves
 * each child by id and throws a NullPointerException naming the first id it cannot find. Each
 * public method first offers the call to PatchProxy through the static changeQuickRedirect and
 * returns the proxied result when it is supported. The constructor is private and called only from
 * bind, so the view fields of any instance are non-null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * DialogConfirmOrderNewService的binding
 *
 */
public final class DialogConfirmOrderNewServiceBinding implements ViewBinding {
    /**
     * Shared by the PatchProxy.proxy calls of all four methods; it is never assigned in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZTextView btnConfirm;

    @NonNull
    public final ZZImageView close;

    /**
     * A Guideline draws nothing, yet bind still requires it, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    /**
     * Called only from bind after every lookup has been checked, so it stores the views without
     * further checks.
     */
    private DialogConfirmOrderNewServiceBinding(@NonNull RoundConstraintLayout rootView,
                                                @NonNull ZZTextView btnConfirm,
                                                @NonNull ZZImageView close,
                                                @NonNull Guideline guideLine,
                                                @NonNull RecyclerView rvContent,
                                                @NonNull ExcludeFontPaddingTextView title,
                                                @NonNull ExcludeFontPaddingTextView tvDesc) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.guideLine = guideLine;
        this.rvContent = rvContent;
        this.title = title;
        this.tvDesc = tvDesc;
    }

    /**
     * Returns the proxied value when PatchProxy supports the call, otherwise the root that bind
     * stored.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * With a null parent and false, no LayoutParams are derived for the root from a parent, and
     * nothing is attached.
     */
    @NonNull
    public static DialogConfirmOrderNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6701, new Class[]{LayoutInflater.class}, DialogConfirmOrderNewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderNewServiceBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static DialogConfirmOrderNewServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6702, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmOrderNewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderNewServiceBinding) proxyResult.result;
        }
        // attachToRoot is false even when attaching, so the returned view is the layout root that
        // bind needs; the addView below does the attaching.
        View root = inflater.inflate(R.layout.sw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate anything; it accepts any view whose root is a RoundConstraintLayout
     * containing these ids, and the cast fails with a ClassCastException otherwise.
     */
    @NonNull
    public static DialogConfirmOrderNewServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6703, new Class[]{View.class}, DialogConfirmOrderNewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderNewServiceBinding) proxyResult.result;
        }

        // id is set before each lookup, so after a null result leaves the labeled block it still
        // holds the id that failed.
        int id;
        missingId:
        {
            // Lookups follow field order; for example, with btnConfirm and close present but
            // R.id.az2 absent, the exception names R.id.az2 and rvContent, title and tvDesc are
            // never looked up.
            id = R.id.q8;
            ZZTextView btnConfirm = rootView.findViewById(R.id.q8);
            if (btnConfirm != null) {
                id = R.id.a3r;
                ZZImageView close = rootView.findViewById(R.id.a3r);
                if (close != null) {
                    id = R.id.az2;
                    Guideline guideLine = rootView.findViewById(R.id.az2);
                    if (guideLine != null) {
                        id = R.id.dgr;
                        RecyclerView rvContent = rootView.findViewById(R.id.dgr);
                        if (rvContent != null) {
                            id = R.id.title;
                            ExcludeFontPaddingTextView title = rootView.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.ev4;
                                ExcludeFontPaddingTextView tvDesc = rootView.findViewById(R.id.ev4);
                                if (tvDesc != null) {
                                    // Only reached when all six lookups returned views.
                                    return new DialogConfirmOrderNewServiceBinding((RoundConstraintLayout) rootView, btnConfirm, close, guideLine, rvContent, title, tvDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the failing id in package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
