/*
 * Declares the abstract data-binding base for layout R.layout.ajj, with fields for two
 * ZZSimpleDraweeView views and a TextView that a concrete subclass supplies through the
 * constructor. The inflate and bind methods without a component argument first offer the call to
 * the Robust patch hook, and otherwise pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutHomeDiamondItemViewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView coverLayer;

  @NonNull
  public final ZZSimpleDraweeView img;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the three views arrive already found by the subclass.
   */
  public LayoutHomeDiamondItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZSimpleDraweeView coverLayer, ZZSimpleDraweeView img, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayer = coverLayer;
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static LayoutHomeDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9877, new Class[]{LayoutInflater.class}, LayoutHomeDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutHomeDiamondItemViewBinding) result.result;
    }

    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9876, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutHomeDiamondItemViewBinding) result.result;
    }

    // Fills in the default component so that callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the binding returned is the one the
    // data-binding mapper creates for R.layout.ajj, a concrete subclass of this type.
    return ViewDataBinding.<LayoutHomeDiamondItemViewBinding>inflateInternal(inflater, R.layout.ajj, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere.
    return ViewDataBinding.<LayoutHomeDiamondItemViewBinding>inflateInternal(inflater, R.layout.ajj, null, false, component);
  }

  public static LayoutHomeDiamondItemViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9878, new Class[]{View.class}, LayoutHomeDiamondItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutHomeDiamondItemViewBinding) result.result;
    }

    // Uses the default component, matching what the inflate methods pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeDiamondItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with R.layout.ajj, which looks up the binding
    // registered for that layout; the view must come from that layout for this cast to hold.
    return (LayoutHomeDiamondItemViewBinding)bind(component, view, R.layout.ajj);
  }
}
