/*
 * Wraps an inflated layout whose ConstraintLayout root holds a single text view, and exposes that
 * view as a final field. The inflate methods create the tree and pass its root to bind, which
 * looks up the one child and calls the private constructor. Each static method and getRoot first
 * asks PatchProxy.proxy, with the shared static changeQuickRedirect, for a supported replacement
 * result.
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

public final class ItemSingleBtnFilterBinding implements ViewBinding {
    /**
     * Shared by all instances and passed to each PatchProxy.proxy call in this class; nothing here
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZTextView tvSingleBtnFilter;

    /**
     * Private, so bind is the only way in, and it has already checked the text view for null.
     */
    private ItemSingleBtnFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView tvSingleBtnFilter) {
        this.rootView = rootView;
        this.tvSingleBtnFilter = tvSingleBtnFilter;
    }

    @NonNull
    public static ItemSingleBtnFilterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9678, new Class[]{LayoutInflater.class}, ItemSingleBtnFilterBinding.class);
        // The one-argument form inflates without a parent and without attaching.
        return proxyResult.isSupported ? (ItemSingleBtnFilterBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSingleBtnFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 9679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSingleBtnFilterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSingleBtnFilterBinding)proxyResult.result;
        } else {
            // The root is inflated unattached and, when asked, added once by addView. A true
            // attachToParent with a null parent fails at that addView call.
            View root = inflater.inflate(R.layout.ah3, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ItemSingleBtnFilterBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 9680, new Class[]{View.class}, ItemSingleBtnFilterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSingleBtnFilterBinding)proxyResult.result;
        } else {
            // id records the ID being looked up, so the exception below can name it.
            int id = R.id.fic;
            ZZTextView tvSingleBtnFilter = (ZZTextView)rootView.findViewById(R.id.fic);
            if (tvSingleBtnFilter != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new ItemSingleBtnFilterBinding((ConstraintLayout)rootView, tvSingleBtnFilter);
            } else {
                // With only one lookup, id is always R.id.fic when this branch runs.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9681, new Class[0], View.class);
        // Without a supported proxy result, this returns the same root object as getRootView.
        return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
