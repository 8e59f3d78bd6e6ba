/*
 * Wraps layout R.layout.a28, whose root is a ZZFrameLayout, in a view-binding holder. inflate
 * inflates the layout detached, adds it to the parent when requested, and hands it to bind. bind
 * finds four required children by id and throws a NullPointerException naming the first one that
 * is absent. The static methods and getRoot each check the Robust PatchProxy first and return a
 * supported patch result in place of running their body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class FragmentOrderConfirmV4RecommendFittingBinding implements ViewBinding {
    /**
     * Redirect consulted by each PatchProxy.proxy call. The original code runs only when no
     * supported result comes back.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundConstraintLayout content;
    @NonNull
    public final ZZTextView expansionList;
    @NonNull
    public final ZZLinearLayout recommendFittingContainer;
    /**
     * The root frame, private and exposed through getRoot. It holds the content layout found under
     * id a72.
     */
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZTextView title;

    /**
     * Only bind constructs instances, and only once all four lookups have succeeded.
     */
    private FragmentOrderConfirmV4RecommendFittingBinding(@NonNull ZZFrameLayout zZFrameLayout, @NonNull RoundConstraintLayout roundConstraintLayout, @NonNull ZZTextView zZTextView, @NonNull ZZLinearLayout zZLinearLayout, @NonNull ZZTextView zZTextView2) {
        this.rootView = zZFrameLayout;
        this.content = roundConstraintLayout;
        this.expansionList = zZTextView;
        this.recommendFittingContainer = zZLinearLayout;
        this.title = zZTextView2;
    }

    @NonNull
    public static FragmentOrderConfirmV4RecommendFittingBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7860, new Class[]{View.class}, FragmentOrderConfirmV4RecommendFittingBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4RecommendFittingBinding) proxy.result;
        }
        // i is updated before each lookup so that a failure reports the right id. For example, if
        // a72 resolves but al_ returns null, the loop stops with i equal to R.id.al_.
        int i = R.id.a72;
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(R.id.a72);
        if (roundConstraintLayout != null) {
            i = R.id.al_;
            ZZTextView zZTextView = (ZZTextView) view.findViewById(R.id.al_);
            if (zZTextView != null) {
                i = R.id.d8l;
                ZZLinearLayout zZLinearLayout = (ZZLinearLayout) view.findViewById(R.id.d8l);
                if (zZLinearLayout != null) {
                    i = R.id.title;
                    ZZTextView zZTextView2 = (ZZTextView) view.findViewById(R.id.title);
                    if (zZTextView2 != null) {
                        // The passed view itself must be a ZZFrameLayout, or the cast throws a
                        // ClassCastException.
                        return new FragmentOrderConfirmV4RecommendFittingBinding((ZZFrameLayout) view, roundConstraintLayout, zZTextView, zZLinearLayout, zZTextView2);
                    }
                }
            }
        }
        // Turns the pending id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOrderConfirmV4RecommendFittingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7858, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4RecommendFittingBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4RecommendFittingBinding) proxy.result;
        }
        // Parentless and detached, so the root's layout_ parameters are not resolved against any
        // parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // A supported patch result is cast to ZZFrameLayout, so the patch has to return that type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7861, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZFrameLayout) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static FragmentOrderConfirmV4RecommendFittingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object[] objArr = {layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7859, clsArr, FragmentOrderConfirmV4RecommendFittingBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4RecommendFittingBinding) proxy.result;
        }
        // attachToRoot is false so that the call returns the layout root instead of viewGroup. The
        // parent is used only for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.a28, viewGroup, false);
        if (z) {
            // Manual attach when z is true, which requires a non-null viewGroup in that case.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
