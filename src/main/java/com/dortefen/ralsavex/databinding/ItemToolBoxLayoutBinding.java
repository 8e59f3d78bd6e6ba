/*
 * Declares the data-binding type for R.layout.ahd, exposing a RecyclerView as rvTools and a
 * TextView as tvTitle. The non-deprecated bind and inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Those
 * in turn call ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.ahd and cast
 * the returned binding to this type. The three overloads without a component are first offered to
 * PatchProxy.proxy, which can return a replacement result instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class ItemToolBoxLayoutBinding extends ViewDataBinding {

  /**
   * Shared static slot read by the PatchProxy.proxy calls in this class only; subclasses declare
   * their own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final RecyclerView rvTools;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Subclasses pass the child views already located in the layout; the count of observed local
	 * fields goes straight to ViewDataBinding.
	 */
	public ItemToolBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,

    RecyclerView rvTools, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTools = rvTools;
    this.tvTitle = tvTitle;
  }

	public static ItemToolBoxLayoutBinding bind(@NonNull View view) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 9704, new Class[]{ View.class }, ItemToolBoxLayoutBinding.class);
		if (proxyResult.isSupported) return (ItemToolBoxLayoutBinding)proxyResult.result;
		// Fills in the default binding component so callers need not pass one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemToolBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9702, new Class[]{ LayoutInflater.class,ViewGroup.class,Boolean.TYPE }, ItemToolBoxLayoutBinding.class);
		if (proxyResult.isSupported) return (ItemToolBoxLayoutBinding)proxyResult.result;
		// Keeps the caller's parent and attach flag and only adds the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemToolBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind creates the binding for view under layout R.layout.ahd; the result
		// is cast, so a view from a different layout fails here rather than later.
		return (ItemToolBoxLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ahd);
	}

	@NonNull
	@Deprecated
	public static ItemToolBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Unlike the view-binding classes, attaching is left to inflateInternal, which receives
		// attachToParent as given.
		return (ItemToolBoxLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ahd, parent, attachToParent, component);
	}

	@NonNull
	public static ItemToolBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 9703, new Class[]{ LayoutInflater.class }, ItemToolBoxLayoutBinding.class);
		if (proxyResult.isSupported) return (ItemToolBoxLayoutBinding)proxyResult.result;
		// Routes to the two-argument component overload, which inflates with no parent and no
		// attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemToolBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and false mean the new root stays detached and gets no parent layout
		// parameters.
		return (ItemToolBoxLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ahd, null, false, component);
	}
}
