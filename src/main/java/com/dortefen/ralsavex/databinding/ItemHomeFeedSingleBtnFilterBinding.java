/*
 * View binding for layout adq: a ConstraintLayout root holding one required ZZTextView. The
 * inflate overloads inflate the layout, attach it when asked, and then run bind. bind looks up the
 * text view by id and builds the binding; if the view is missing, it throws a NullPointerException
 * naming the id's resource. Every public entry point, getRoot included, first offers the call to
 * PatchProxy.proxy and returns that result when it is marked supported.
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

public final class ItemHomeFeedSingleBtnFilterBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ZZTextView tvSingleBtnFilter;

    private ItemHomeFeedSingleBtnFilterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                               @NonNull ZZTextView tvSingleBtnFilter) {
        this.rootView = rootView;
        this.tvSingleBtnFilter = tvSingleBtnFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without a redirect, this returns the same ConstraintLayout that getRootLayout returns.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9220, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFeedSingleBtnFilterBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9219, new Class[]{View.class}, ItemHomeFeedSingleBtnFilterBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedSingleBtnFilterBinding) result.result;
        }
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the error
        // below, with id still holding the id that was looked up.
        missingId:
        {
            id = R.id.fic;
            ZZTextView tvSingleBtnFilter = view.findViewById(id);
            if (tvSingleBtnFilter == null) {
                break missingId;
            }

            // The cast assumes the view passed in is the layout's ConstraintLayout root; any other
            // view type fails here with a ClassCastException.
            return new ItemHomeFeedSingleBtnFilterBinding((ConstraintLayout) view, tvSingleBtnFilter
                    );
        }
        // Turns the id into its resource name for the message. id is set before each lookup, so
        // the message names the view that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHomeFeedSingleBtnFilterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9217, new Class[]{LayoutInflater.class}, ItemHomeFeedSingleBtnFilterBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedSingleBtnFilterBinding) result.result;
        }
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFeedSingleBtnFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9218, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeFeedSingleBtnFilterBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedSingleBtnFilterBinding) result.result;
        }
        // Inflates with attach set to false, so the parent only supplies layout params, then adds
        // the root by hand. attachToParent true therefore needs a non-null parent, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.adq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
