/*
 * Gives typed access to a RecyclerView and an ExcludeFontPaddingTextView title in layout b44, plus
 * the static factories that create or attach the binding. bind(View) and the two short inflate
 * overloads first check PatchProxy and return its result if it is supported. Otherwise each calls
 * the deprecated overload that takes a component, supplying DataBindingUtil.getDefaultComponent().
 * The deprecated overloads hand R.layout.b44 to ViewDataBinding's bind or inflateInternal and cast
 * the result to this class.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchViewHolderGuessWordBinding extends ViewDataBinding {
  /**
   * Patch hook shared by the guarded static methods; it is static, so one value applies to every
   * caller.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  public SearchViewHolderGuessWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ExcludeFontPaddingTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // Arguments are stored in the order the constructor receives them; the subclass is responsible
    // for passing matching views.
    this.tvTitle = tvTitle;
  }

  public static SearchViewHolderGuessWordBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11209, new Class[]{View.class}, SearchViewHolderGuessWordBinding.class);
    // When the proxy reports support its result is returned directly, and the default-component
    // path is never reached.
    if (proxy.isSupported) {
      return (SearchViewHolderGuessWordBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderGuessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is carried as Byte 1 or 0 inside the argument array, while Boolean.TYPE stays in
    // the type list.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11207, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderGuessWordBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderGuessWordBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderGuessWordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11208, new Class[]{LayoutInflater.class}, SearchViewHolderGuessWordBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderGuessWordBinding) proxy.result;
    }
    // Equivalent to inflating with a null parent and attachToRoot false, because the next overload
    // fixes those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderGuessWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library resolved a view of layout b44; the layout id is what ties the
    // two together.
    return (SearchViewHolderGuessWordBinding)bind(component, view, R.layout.b44);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderGuessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root, which then must be non-null.
    return (SearchViewHolderGuessWordBinding)inflateInternal(inflater, R.layout.b44, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderGuessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent yields a detached view, and its layout params are left for the eventual
    // container to set.
    return (SearchViewHolderGuessWordBinding)inflateInternal(inflater, R.layout.b44, null, false, component);
  }
}
