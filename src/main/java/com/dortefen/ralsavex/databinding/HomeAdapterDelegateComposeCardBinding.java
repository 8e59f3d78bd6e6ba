/*
 * Abstract binding for layout a7w with final fields for three ZZSimpleDraweeView images, two
 * ExcludeFontPaddingTextView texts and a ViewStubProxy around a stub. It declares no bindable
 * variable. Static bind and inflate come in pairs: the non-deprecated one checks PatchProxy, then
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding's bind or inflateInternal with layout a7w.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateComposeCardBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * If a redirect supports this call, its result is returned as is; otherwise the default
   * component is used.
   */
  public static HomeAdapterDelegateComposeCardBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8417, new Class[]{View.class}, HomeAdapterDelegateComposeCardBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateComposeCardBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateComposeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, with Boolean.TYPE kept in
    // the type list.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8415, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeAdapterDelegateComposeCardBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateComposeCardBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final ExcludeFontPaddingTextView label;
  /**
   * Holds the stub, not its content: getBinding stays null until the stub is inflated, so readers
   * must check before use.
   */
  @NonNull
  public final ViewStubProxy newVsMore;
  @NonNull
  public final ZZSimpleDraweeView sdvCardBg;
  @NonNull
  public final ZZSimpleDraweeView sdvImg;
  @NonNull
  public final ZZSimpleDraweeView sdvLogo;
  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Receives views already located by the subclass; the ViewStubProxy is built there from the raw
   * ViewStub.
   */
  public HomeAdapterDelegateComposeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ExcludeFontPaddingTextView label
      , ViewStubProxy newVsMore
      , ZZSimpleDraweeView sdvCardBg
      , ZZSimpleDraweeView sdvImg
      , ZZSimpleDraweeView sdvLogo
      , ExcludeFontPaddingTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.newVsMore = newVsMore;
    this.sdvCardBg = sdvCardBg;
    this.sdvImg = sdvImg;
    this.sdvLogo = sdvLogo;
    this.title = title;
  }

  @Deprecated
  public static HomeAdapterDelegateComposeCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for view against a7w; the cast fits only a view inflated from
    // that layout.
    return (HomeAdapterDelegateComposeCardBinding)bind(bindingComponent, view, R.layout.a7w);
  }

  @NonNull
  @Deprecated
  public static HomeAdapterDelegateComposeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return (HomeAdapterDelegateComposeCardBinding)inflateInternal(inflater, R.layout.a7w, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterDelegateComposeCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8416, new Class[]{LayoutInflater.class}, HomeAdapterDelegateComposeCardBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateComposeCardBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterDelegateComposeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all: the view is inflated standalone, without layout params from a container.
    return (HomeAdapterDelegateComposeCardBinding)inflateInternal(inflater, R.layout.a7w, null, false, component);
  }
}
