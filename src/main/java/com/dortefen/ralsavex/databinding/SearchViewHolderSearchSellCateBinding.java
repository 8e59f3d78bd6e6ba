/*
 * Exposes the list in layout b46 and offers static ways to bind an existing view or inflate a new
 * one. bind(View) and the two short inflate overloads check PatchProxy first and return its result
 * when that result is supported. Otherwise they fall back to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads pass R.layout.b46 to ViewDataBinding's bind
 * or inflateInternal and cast the returned binding to this type.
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
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView;

/**
 * Binding for layout b46, with one SpiderZenneNexResultRecyclerView. The field is final and
 * non-null once constructed.
 */
public abstract class SearchViewHolderSearchSellCateBinding extends ViewDataBinding {
  /**
   * Static hook read by each guarded method; a supported result from PatchProxy stops that
   * method's normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SpiderZenneNexResultRecyclerView searchResult;

  public SearchViewHolderSearchSellCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpiderZenneNexResultRecyclerView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only assignment to searchResult; a subclass chooses which view is passed in.
    this.searchResult = searchResult;
  }

  public static SearchViewHolderSearchSellCateBinding bind(@NonNull View view) {
    // The cast of proxy.result means a patch must supply an object of this binding type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11217, new Class[]{View.class}, SearchViewHolderSearchSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderSearchSellCateBinding) proxy.result;
    }
    // Without a patch, binding uses the default component, which the next overload accepts even
    // when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderSearchSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag travels as Byte 1 or 0 in the argument array, while the type list names
    // Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11215, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderSearchSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderSearchSellCateBinding) proxy.result;
    }
    // Falls back to the component overload, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderSearchSellCateBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11216, new Class[]{LayoutInflater.class}, SearchViewHolderSearchSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderSearchSellCateBinding) proxy.result;
    }
    // The component overload fixes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderSearchSellCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Layout id b46 lets the library match the view to this binding; a view from another layout
    // would not give this type.
    return (SearchViewHolderSearchSellCateBinding)bind(component, view, R.layout.b46);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderSearchSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only while attachToRoot is false, because attaching needs a parent.
    return (SearchViewHolderSearchSellCateBinding)inflateInternal(inflater, R.layout.b46, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderSearchSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, leaving its layout params to the container that adds it later.
    return (SearchViewHolderSearchSellCateBinding)inflateInternal(inflater, R.layout.b46, null, false, component);
  }
}
