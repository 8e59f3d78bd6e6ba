/*
 * Declares typed, non-null fields for the four views of layout R.layout.a2b: a ZZSimpleDraweeView
 * and three ExcludeFontPaddingTextView instances. It also provides the static bind and inflate
 * entry points that produce a binding for that layout. Each public entry point consults the patch
 * hook first and returns the hook's result when the hook claims the call. Otherwise it fills in
 * DataBindingUtil's default component and delegates to the matching deprecated overload. bind
 * attaches to a view that is already inflated, while inflate creates the view tree from the
 * layout, either detached or under a given parent.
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

public abstract class FragmentOrderConfirmV4StagingCountItemBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView iconSelected;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView reductionTag;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView subTitle;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView title;

	/**
	 * Only stores what it is given; no view lookup happens here, so the caller decides which view
	 * each field holds.
	 */
	public FragmentOrderConfirmV4StagingCountItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.ralsavex.uilib.image.ZZSimpleDraweeView iconSelected
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView reductionTag
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView subTitle
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconSelected = iconSelected;
        this.reductionTag = reductionTag;
        this.subTitle = subTitle;
        this.title = title;
    }

    public static FragmentOrderConfirmV4StagingCountItemBinding bind(@NonNull View view) {
        // When the hook supports this call it supplies its own binding, and the cast trusts that
        // result to be of this type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7876, new Class[]{View.class}, FragmentOrderConfirmV4StagingCountItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingCountItemBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4StagingCountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for R.layout.a2b on the given view; the cast
        // narrows the general ViewDataBinding it returns.
        return (FragmentOrderConfirmV4StagingCountItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a2b);
    }

    @NonNull
    public static FragmentOrderConfirmV4StagingCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7874, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4StagingCountItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingCountItemBinding) proxyResult.result;
        }
        // A null root is allowed; attachToRoot then has nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4StagingCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7875, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4StagingCountItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4StagingCountItemBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4StagingCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves the same as passing a null root and false to the four-argument overload.
        return ViewDataBinding.<FragmentOrderConfirmV4StagingCountItemBinding>inflateInternal(inflater, R.layout.a2b, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4StagingCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderConfirmV4StagingCountItemBinding>inflateInternal(inflater, R.layout.a2b, root, attachToRoot, bindingComponent);
    }
}
