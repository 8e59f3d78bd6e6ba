/*
 * Declares the abstract data-binding base for the V2 recommendation layout, exposing a
 * FlexboxLayout container and a title text view that subclasses pass to the constructor. The
 * non-deprecated inflate and bind methods fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * layout R.layout.b_w. Only the non-deprecated entry points first let Robust's PatchProxy return a
 * patched result when a patch reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class ViewholderSearchResultRecModelV2Binding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
    public final FlexboxLayout container;
  @NonNull
    public final ZZTextView title;
  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  public ViewholderSearchResultRecModelV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout container, ZZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }
  @NonNull
  public static ViewholderSearchResultRecModelV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11618, new Class[]{LayoutInflater.class}, ViewholderSearchResultRecModelV2Binding.class);
    if (proxyResult.isSupported) {
      return (ViewholderSearchResultRecModelV2Binding) proxyResult.result;
    }
    // Goes through the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSearchResultRecModelV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11617, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewholderSearchResultRecModelV2Binding.class);
    if (proxyResult.isSupported) {
      return (ViewholderSearchResultRecModelV2Binding) proxyResult.result;
    }
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchResultRecModelV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.b_w through data binding and returns the binding made for
    // it; this overload has no PatchProxy check.
    return androidx.databinding.ViewDataBinding.<ViewholderSearchResultRecModelV2Binding>inflateInternal(inflater, R.layout.b_w, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchResultRecModelV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewholderSearchResultRecModelV2Binding>inflateInternal(inflater, R.layout.b_w, null, false, component);
  }

  public static ViewholderSearchResultRecModelV2Binding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11619, new Class[]{View.class}, ViewholderSearchResultRecModelV2Binding.class);
    if (proxyResult.isSupported) {
      return (ViewholderSearchResultRecModelV2Binding) proxyResult.result;
    }
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSearchResultRecModelV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind obtains the binding for view with layout R.layout.b_w, and the
    // result is cast to this type.
    return (ViewholderSearchResultRecModelV2Binding)bind(component, view, R.layout.b_w);
  }
}
