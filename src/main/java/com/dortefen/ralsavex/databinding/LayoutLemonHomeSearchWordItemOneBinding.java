/*
 * Holds the views of a labelled search-word item under a ConstraintLayout root: a FrameLayout
 * label container, a ZZTextView label, an ExcludeFontPaddingTextView luxury label and a ZZTextView
 * word. Inflation through either inflate overload ends in bind. bind finds the four children by id
 * in a fixed order and builds the binding only if all are found; otherwise it throws with the name
 * of the first missing id. Each method first offers the call to PatchProxy with
 * changeQuickRedirect and returns the proxy's result whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class LayoutLemonHomeSearchWordItemOneBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FrameLayout flLabelContainer;
    
    @NonNull
    public final ZZTextView tvLabel;
    
    @NonNull
    public final ExcludeFontPaddingTextView tvLabelLuxury;
    
    @NonNull
    public final ZZTextView tvWord;
    
    /**
     * Private constructor; bind is its only caller and passes views it has already checked for
     * null.
     */
    private LayoutLemonHomeSearchWordItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLabelContainer, @NonNull ZZTextView tvLabel, @NonNull ExcludeFontPaddingTextView tvLabelLuxury, @NonNull ZZTextView tvWord) {
        this.rootView = rootView;
        this.flLabelContainer = flLabelContainer;
        this.tvLabel = tvLabel;
        this.tvLabelLuxury = tvLabelLuxury;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root comes back typed as ConstraintLayout, so a proxied result must also be one, or
        // the cast fails.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9997, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (ConstraintLayout) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9994, new Class[]{LayoutInflater.class}, LayoutLemonHomeSearchWordItemOneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemOneBinding) patchProxyResult.result;
        }
        // Same as inflate(inflater, null, false): the root is inflated detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy call, while the declared
        // parameter type remains Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9995, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLemonHomeSearchWordItemOneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemOneBinding) patchProxyResult.result;
        }
        // attachToRoot is passed as false here. Attaching, when requested, is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.aki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemOneBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9996, new Class[]{View.class}, LayoutLemonHomeSearchWordItemOneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemOneBinding) patchProxyResult.result;
        }
        // The nested checks run in the order container, label, luxury label, word, updating i
        // before each lookup. If the container and label exist but the luxury label is absent, i
        // is R.id.f41, and the exception message carries that resource name.
        int i = R.id.aoo;
        FrameLayout flLabelContainer = rootView.findViewById(R.id.aoo);
        if (flLabelContainer != null) {
            i = R.id.f3y;
            ZZTextView tvLabel = rootView.findViewById(R.id.f3y);
            if (tvLabel != null) {
                i = R.id.f41;
                ExcludeFontPaddingTextView tvLabelLuxury = rootView.findViewById(R.id.f41);
                if (tvLabelLuxury != null) {
                    i = R.id.fno;
                    ZZTextView tvWord = rootView.findViewById(R.id.fno);
                    if (tvWord != null) {
                        // Casting rootView assumes the layout's root is a ConstraintLayout; any
                        // other root type throws ClassCastException.
                        return new LayoutLemonHomeSearchWordItemOneBinding((ConstraintLayout) rootView, flLabelContainer, tvLabel,
                                tvLabelLuxury, tvWord);
                    }
                }
            }
        }
        // NullPointerException is thrown rather than returning a binding with a missing view, so
        // callers never see a null field.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
