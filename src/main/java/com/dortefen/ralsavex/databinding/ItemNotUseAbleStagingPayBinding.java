/*
 * Holds typed references to four child views of one layout and offers static factories that either
 * inflate that layout or bind a view already inflated from it. Each factory without a component
 * argument first asks PatchProxy whether a redirect handles the call and, if so, returns the
 * redirect's result unchanged. Otherwise it falls through to the matching overload that takes a
 * component, passing DataBindingUtil's default component. Those overloads hand the fixed layout
 * resource to ViewDataBinding, which builds the concrete subclass. The view fields are final and
 * assigned once in the constructor, so an instance stays tied to the views it was created with.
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

public abstract class ItemNotUseAbleStagingPayBinding extends ViewDataBinding {
	/**
	 * Static redirect handle passed to every PatchProxy call in this class; each call consults it
	 * to decide whether the method body is bypassed.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView btSelect;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ExcludeFontPaddingTextView subTitle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Invoked by the concrete subclass after it has located each view in the inflated tree;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemNotUseAbleStagingPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btSelect, SimpleDraweeView icon,
      ExcludeFontPaddingTextView subTitle, ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static ItemNotUseAbleStagingPayBinding bind(@NonNull View view) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9410, new Class[]{View.class}, ItemNotUseAbleStagingPayBinding.class);
		// A handled redirect returns its own result, and the default-component path below is
		// skipped.
		if (proxy.isSupported) {
			return (ItemNotUseAbleStagingPayBinding) proxy.result;
		}
			return bind(view, DataBindingUtil.getDefaultComponent());
		}

  @NonNull
  public static ItemNotUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte in the argument array, 1 for true and 0 for false, while the
    // class array still declares boolean.class for that position.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot ? (byte)1 : (byte)0))}, null, changeQuickRedirect, true, 9408, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotUseAbleStagingPayBinding.class);
		if (proxy.isSupported) {
			return (ItemNotUseAbleStagingPayBinding) proxy.result;
		}
			return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  public static ItemNotUseAbleStagingPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout resource for ViewDataBinding to
    // resolve a binding of this type.
    return (ItemNotUseAbleStagingPayBinding)bind(component, view, R.layout.afa);
  }

  @Deprecated
  @NonNull
  public static ItemNotUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNotUseAbleStagingPayBinding>inflateInternal(inflater, R.layout.afa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater) {
		// Same redirect check as the other overloads, keyed on the single LayoutInflater argument.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9409, new Class[]{LayoutInflater.class}, ItemNotUseAbleStagingPayBinding.class);
		if (proxy.isSupported) {
			return (ItemNotUseAbleStagingPayBinding) proxy.result;
		}
			return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

  @Deprecated
  @NonNull
  public static ItemNotUseAbleStagingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view whose root layout parameters are not
    // applied by any parent.
    return ViewDataBinding.<ItemNotUseAbleStagingPayBinding>inflateInternal(inflater, R.layout.afa, null, false, component);
  }
}
