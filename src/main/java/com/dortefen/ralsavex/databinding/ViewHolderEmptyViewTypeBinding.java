/*
 * Gives typed access to layout R.layout.b9l and its single TextView through the data binding
 * library. Each inflate and bind entry point that takes no component first asks PatchProxy whether
 * it handles the call, and returns that result if it does. Otherwise it forwards to the deprecated
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this abstract type.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class ViewHolderEmptyViewTypeBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Final, so it refers to the same TextView for the life of the binding;
   * ViewHolderEmptyViewTypeBindingImpl fills it from the first slot of the views it maps.
   */
  @NonNull
  public final TextView text;

  public ViewHolderEmptyViewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewHolderEmptyViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, and the class array lists the
    // declared parameter types in order, with Boolean.TYPE for that slot.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11463, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHolderEmptyViewTypeBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHolderEmptyViewTypeBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEmptyViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHolderEmptyViewTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b9l, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderEmptyViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11464, new Class[]{LayoutInflater.class}, ViewHolderEmptyViewTypeBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHolderEmptyViewTypeBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEmptyViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from a parent and is
    // attached to nothing, so the caller must place it.
    return (ViewHolderEmptyViewTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b9l, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the default component is
   * used unless the proxy answers first.
   */
  public static ViewHolderEmptyViewTypeBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11465, new Class[]{View.class}, ViewHolderEmptyViewTypeBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHolderEmptyViewTypeBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEmptyViewTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEmptyViewTypeBinding)bind(component, view, R.layout.b9l);
  }
}
