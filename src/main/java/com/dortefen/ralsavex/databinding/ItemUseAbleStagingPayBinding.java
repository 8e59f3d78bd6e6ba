/*
 * Declares the data-binding type for R.layout.ahf, exposing a select ImageView, a SimpleDraweeView
 * icon and three ExcludeFontPaddingTextView labels: reductionTag, title and titleTag. Instances
 * come only through ViewDataBinding.bind or ViewDataBinding.inflateInternal, reached by the
 * deprecated overloads that take a binding component. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and are first offered to PatchProxy.proxy, which may
 * return its own result instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemUseAbleStagingPayBinding extends ViewDataBinding {

  /**
   * Static hook read by this class's own PatchProxy.proxy calls; the subclass has a separate field
   * of the same name.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final ImageView btSelect;

	@NonNull
	public final SimpleDraweeView icon;

	@NonNull
	public final ExcludeFontPaddingTextView reductionTag;

	@NonNull
	public final ExcludeFontPaddingTextView title;

	@NonNull
	public final ExcludeFontPaddingTextView titleTag;

	/**
	 * All five child views arrive from the subclass already located, and each field is assigned
	 * exactly once.
	 */
	public ItemUseAbleStagingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,

    ImageView btSelect, SimpleDraweeView icon, ExcludeFontPaddingTextView reductionTag,
    ExcludeFontPaddingTextView title, ExcludeFontPaddingTextView titleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.icon = icon;
    this.reductionTag = reductionTag;
    this.title = title;
    this.titleTag = titleTag;
  }

	public static ItemUseAbleStagingPayBinding bind(@NonNull View view) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 9712, new Class[]{ View.class }, ItemUseAbleStagingPayBinding.class);
		if (proxyResult.isSupported) return (ItemUseAbleStagingPayBinding)proxyResult.result;
		// Delegates to the component overload with the default component, so behavior depends on
		// what DataBindingUtil holds as default at call time.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9710, new Class[]{ LayoutInflater.class,ViewGroup.class,Boolean.TYPE }, ItemUseAbleStagingPayBinding.class);
		if (proxyResult.isSupported) return (ItemUseAbleStagingPayBinding)proxyResult.result;
		// Passes parent and attachToParent through unchanged, adding only the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemUseAbleStagingPayBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view against R.layout.ahf and casts the result; a view from another
		// layout fails here rather than later.
		return (ItemUseAbleStagingPayBinding)ViewDataBinding.bind(component, view, R.layout.ahf);
	}

	@NonNull
	@Deprecated
	public static ItemUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// inflateInternal both inflates R.layout.ahf and, when attachToParent is true, attaches
		// it, returning the binding rather than the view.
		return (ItemUseAbleStagingPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ahf, parent, attachToParent, component);
	}

	@NonNull
	public static ItemUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 9711, new Class[]{ LayoutInflater.class }, ItemUseAbleStagingPayBinding.class);
		if (proxyResult.isSupported) return (ItemUseAbleStagingPayBinding)proxyResult.result;
		// Uses the two-argument component overload, so the new root is not attached to anything.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Fixed null parent and false: the root stays detached and gets no parent layout
		// parameters during inflation.
		return (ItemUseAbleStagingPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ahf, null, false, component);
	}
}
