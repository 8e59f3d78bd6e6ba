package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceSubItemVo;

/**
 * Abstract binding for layout agu. The subclass implements setDescVo and the rebinding. mDescVo
 * lives here so getDescVo works without the subclass.
 */
public abstract class ItemServiceDescBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Bindable public ServiceSubItemVo mDescVo;
  /**
   * Constructor.
   * @param _bindingComponent The binding component.
   * @param _root The root view.
   * @param _localFieldCount The local field count.
   */
  public ItemServiceDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Static create method for ItemServiceDescBinding.
   * @param view The view.
   * @return The binding object.
   */
  public static ItemServiceDescBinding bind(@NonNull View view) {
    // When the proxy reports the call as supported, its result is returned and the
    // default-component path below never runs. Each method passes its own number, so a copied
    // method needs a number of its own.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9630, new Class[]{View.class}, ItemServiceDescBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescBinding) result.result;
    }
    // Falls through to the deprecated overload using the default component, which is null unless
    // one was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Static inflate method for ItemServiceDescBinding.
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach to the parent.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is handed to the proxy boxed as a Byte, 1 or 0, while the declared parameter
    // type stays boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9628, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemServiceDescBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the desc vo.
   * @return The desc vo.
   */
  @Nullable
  public ServiceSubItemVo getDescVo() {
    // Null until setDescVo has been called.
    return mDescVo;
  }

  /**
   * Sets the desc vo.
   * @param descVo The desc vo.
   */
  public abstract void setDescVo(@Nullable ServiceSubItemVo descVo);

  /**
   * Static bind method for ItemServiceDescBinding.
   * @param view The view.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
  public static ItemServiceDescBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the generic result, so this only holds for a view inflated from layout agu.
    return (ItemServiceDescBinding)bind(bindingComponent, view, R.layout.agu);
  }

  /**
   * Static inflate method for ItemServiceDescBinding.
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach to the parent.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemServiceDescBinding)inflateInternal(inflater, R.layout.agu, parent, attachToParent, bindingComponent);
  }

  /**
   * Static inflate method for ItemServiceDescBinding with only layout inflater parameter.
   * @param inflater The layout inflater.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9629, new Class[]{LayoutInflater.class}, ItemServiceDescBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Static inflate method for ItemServiceDescBinding with only layout inflater and binding component parameters.
   * @param inflater The layout inflater.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and never attached, so the root gets no layout params from a parent.
    return (ItemServiceDescBinding)inflateInternal(inflater, R.layout.agu, null, false, bindingComponent);
  }
}
