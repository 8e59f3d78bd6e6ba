/*
 * Declares the abstract binding for the rotating feed card. It holds the auto-scroll container and
 * the circle indicator as final view fields, which the constructor assigns. The static inflate
 * method is the entry point: it first asks PatchProxy, through changeQuickRedirect, whether a
 * replacement body applies. Only when none does, it inflates R.layout.acm with
 * ViewDataBinding.inflateInternal and the default binding component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public abstract class KickFeedRotateCardBinding extends ViewDataBinding {
    /**
     * Has no initializer, so it starts null; PatchProxy.proxy reads it to decide whether a
     * replacement body applies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZAutoScrollContainer autoScrollContainer;
    @NonNull
    public final CircleIndicatorView indicatorView;

    public KickFeedRotateCardBinding(Object obj, View view, int i, ZZAutoScrollContainer autoScrollContainer, CircleIndicatorView circleIndicatorView) {
        super(obj, view, i);
        this.autoScrollContainer = autoScrollContainer;
        this.indicatorView = circleIndicatorView;
    }

    @NonNull
    public static KickFeedRotateCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean z is boxed as a Byte holding 1 or 0 so that all three arguments fit one
        // Object array. The Class array passed next records the real parameter types, with
        // Boolean.TYPE for z.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 5207, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, KickFeedRotateCardBinding.class);
        // When z is true and viewGroup is non-null, the inflated root is attached to viewGroup, as
        // LayoutInflater does.
        return proxy.isSupported ? (KickFeedRotateCardBinding) proxy.result : (KickFeedRotateCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.acm, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
