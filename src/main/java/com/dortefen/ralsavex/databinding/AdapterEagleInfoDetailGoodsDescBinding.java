/*
 * Declares the data-binding base type for layout R.layout.fv, whose one referenced view, an
 * expandable text view, is exposed as tvInfoTitle. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the layout id. The three
 * non-deprecated methods consult PatchProxy first. AdapterEagleInfoDetailGoodsDescBindingImpl
 * extends this class with the dirty-flag bookkeeping.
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
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;

public abstract class AdapterEagleInfoDetailGoodsDescBinding extends ViewDataBinding {
  /**
   * The three non-deprecated statics check this field through PatchProxy. The deprecated overloads
   * never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final DeerInfoDetailExpandableTextDraweeView tvInfoTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
   * this package passes 0.
   */
  public AdapterEagleInfoDetailGoodsDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeerInfoDetailExpandableTextDraweeView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static AdapterEagleInfoDetailGoodsDescBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5658, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailGoodsDescBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailGoodsDescBinding) result.result;
    }
    // Forwards with no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEagleInfoDetailGoodsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5657, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailGoodsDescBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailGoodsDescBinding) result.result;
    }
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailGoodsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fv with the given component and attaches the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<AdapterEagleInfoDetailGoodsDescBinding>inflateInternal(inflater, R.layout.fv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailGoodsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and attach off, so the root gets no container layout params.
    return ViewDataBinding.<AdapterEagleInfoDetailGoodsDescBinding>inflateInternal(inflater, R.layout.fv, null, false, component);
  }

  /**
   * Binds an already inflated view of R.layout.fv. The default component is used when the proxy
   * does not handle the call.
   */
  public static AdapterEagleInfoDetailGoodsDescBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5659, new Class[]{View.class}, AdapterEagleInfoDetailGoodsDescBinding.class);
    if (result.isSupported) {
        return (AdapterEagleInfoDetailGoodsDescBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEagleInfoDetailGoodsDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind returning a binding created for R.layout.fv.
    return (AdapterEagleInfoDetailGoodsDescBinding)bind(component, view, R.layout.fv);
  }
}
