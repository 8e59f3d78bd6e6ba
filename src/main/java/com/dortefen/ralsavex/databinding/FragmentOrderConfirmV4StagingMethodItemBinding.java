/*
 * Declares the typed view fields of the staging-method item layout R.layout.a2c, plus the static
 * entry points that create or attach a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads end in
 * ViewDataBinding.bind. The instance that gets built fills the eight final fields through the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The three non-deprecated entries first ask PatchProxy whether a patch supplies the result, and
 * return that result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class FragmentOrderConfirmV4StagingMethodItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to each PatchProxy call in this class; the proxy's isSupported answer decides whether
     * the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final android.widget.ImageView bgUnuseable;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLine;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView iconSelected;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView reductionTag;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView subTitle;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView title;

    /**
     * The subclass passes the views already cast to these types. They are stored as given, with no
     * null checks here.
     */
    public FragmentOrderConfirmV4StagingMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgUnuseable
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , androidx.constraintlayout.widget.ConstraintLayout clLine
        , com.facebook.drawee.view.SimpleDraweeView icon
        , com.ralsavex.uilib.image.ZZSimpleDraweeView iconSelected
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView reductionTag
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView subTitle
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView title
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgUnuseable = bgUnuseable;
        this.clItem = clItem;
        this.clLine = clLine;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.reductionTag = reductionTag;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static FragmentOrderConfirmV4StagingMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7879, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4StagingMethodItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingMethodItemBinding) proxyResult.result;
        }
        // Goes through the deprecated component overload, which inflates with no parent and
        // attaches nothing.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4StagingMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // type array lists Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7878, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4StagingMethodItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingMethodItemBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4StagingMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.a2c into root and returns the binding for the new view
        // tree. The view is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentOrderConfirmV4StagingMethodItemBinding>inflateInternal(inflater, R.layout.a2c, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4StagingMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderConfirmV4StagingMethodItemBinding>inflateInternal(inflater, R.layout.a2c, null, false, component);
    }

    public static FragmentOrderConfirmV4StagingMethodItemBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7880, new Class[]{View.class}, FragmentOrderConfirmV4StagingMethodItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingMethodItemBinding) proxyResult.result;
        }
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4StagingMethodItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind uses R.layout.a2c to decide which binding class to build for view.
        // The cast therefore holds only when view really comes from that layout.
        return (FragmentOrderConfirmV4StagingMethodItemBinding)bind(component, view, R.layout.a2c);
    }
}
