/*
 * Declares the data-binding base type for layout R.layout.fw, whose single referenced view is the
 * RecyclerView exposed as layoutContainer. The inflate and bind overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the layout id. The three
 * non-deprecated entry points check PatchProxy first and return its result when it reports the
 * call as supported. AdapterEagleInfoDetailParameterBindingImpl adds the dirty-flag handling.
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

public abstract class AdapterEagleInfoDetailParameterBinding extends ViewDataBinding {
  /**
   * Only the non-deprecated statics pass this field to PatchProxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView layoutContainer;

  /**
   * The base class sizes its observer tracking from _localFieldCount. The subclass in this package
   * passes 0.
   */
  public AdapterEagleInfoDetailParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static AdapterEagleInfoDetailParameterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5662, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailParameterBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailParameterBinding) result.result;
    }
    // Forwards with a null parent and attach off, so the inflated RecyclerView layout starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEagleInfoDetailParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5661, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailParameterBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailParameterBinding) result.result;
    }
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fw with the given component and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterEagleInfoDetailParameterBinding>inflateInternal(inflater, R.layout.fw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and no attach, so container layout params are not applied.
    return ViewDataBinding.<AdapterEagleInfoDetailParameterBinding>inflateInternal(inflater, R.layout.fw, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.fw, using the default component unless a
   * redirect handles the call.
   */
  public static AdapterEagleInfoDetailParameterBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5663, new Class[]{View.class}, AdapterEagleInfoDetailParameterBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailParameterBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEagleInfoDetailParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind returning a binding created for R.layout.fw.
    return (AdapterEagleInfoDetailParameterBinding)bind(component, view, R.layout.fw);
  }
}
