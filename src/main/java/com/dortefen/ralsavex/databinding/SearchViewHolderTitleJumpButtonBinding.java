/*
 * Declares the data-binding type for a layout holding an ExpandableFlexLayout, a
 * ZZSimpleDraweeView and an ExcludeFontPaddingTextView, and gives static factories that either
 * inflate that layout or bind a view that is already inflated. Each public factory first asks
 * PatchProxy through the shared changeQuickRedirect field. When the returned result is not
 * supported, it falls through to a deprecated overload that takes an explicit component, and that
 * overload calls ViewDataBinding with R.layout.b4_.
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
import com.ralsavex.search.v3.ui.ExpandableFlexLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchViewHolderTitleJumpButtonBinding extends ViewDataBinding {

  /**
   * Static redirect passed to PatchProxy by every proxied method here; PatchProxy's result decides
   * whether the method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ExpandableFlexLayout container;
  @NonNull
  public final ZZSimpleDraweeView rightTopButton;
  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Hands the component, root and local field count to ViewDataBinding and keeps the three child
   * views in final fields, so they stay fixed for the binding's whole life.
   */
  public SearchViewHolderTitleJumpButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableFlexLayout container, ZZSimpleDraweeView rightTopButton,
      ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightTopButton = rightTopButton;
    this.title = title;
  }

  @NonNull
  public static SearchViewHolderTitleJumpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A result that is not supported sends control to the plain path below, which delegates with
    // the default component from DataBindingUtil.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 11232, new Class[]{LayoutInflater.class},
        SearchViewHolderTitleJumpButtonBinding.class);
    if (proxyResult.isSupported) {
      return (SearchViewHolderTitleJumpButtonBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderTitleJumpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[] argument
    // list, while the Class array still names boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 11231,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SearchViewHolderTitleJumpButtonBinding.class);
    if (proxyResult.isSupported) {
      return (SearchViewHolderTitleJumpButtonBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewHolderTitleJumpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here: inflateInternal inflates R.layout.b4_ under root and attaches
    // it when attachToRoot is true; the cast assumes the binding made for that layout is of this
    // type.
    return (SearchViewHolderTitleJumpButtonBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.b4_, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchViewHolderTitleJumpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return (SearchViewHolderTitleJumpButtonBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.b4_, null, false, component);
  }

  public static SearchViewHolderTitleJumpButtonBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
        changeQuickRedirect, true, 11233, new Class[]{View.class},
        SearchViewHolderTitleJumpButtonBinding.class);
    if (proxyResult.isSupported) {
      return (SearchViewHolderTitleJumpButtonBinding) proxyResult.result;
    }
    // Binds an existing view with the default component instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderTitleJumpButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of R.layout.b4_, since that layout id is what the
    // binding is looked up by.
    return (SearchViewHolderTitleJumpButtonBinding) ViewDataBinding.bind(component, view, com.dortefen.ralsavex.R.layout.b4_);
  }
}
