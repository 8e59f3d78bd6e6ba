package com.ralsavex.uilib.moredialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * View binding whose root is rootLayout; the other fields are views inside it.
 */
public final class UiMoredialogMoreBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Flow flowLayout;

    @NonNull
    public final ZZTextView titleTextView;

    @NonNull
    public final View dividerView;

    /**
     * All five views are required non-null, and each is stored once in a final field.
     */
    public UiMoredialogMoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull Flow flowLayout, @NonNull ZZTextView titleTextView, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.flowLayout = flowLayout;
        this.titleTextView = titleTextView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supporting patch may return a different root than rootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84288, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return rootLayout;
    }
}
