/*
 * Abstract data-binding base for layout R.layout.am1 that exposes its background view and image
 * view as public fields, which a subclass constructor fills. The non-deprecated inflate and bind
 * overloads first pass the call to PatchProxy. When the proxy does not handle it, they forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads name the
 * layout resource and let ViewDataBinding inflate or bind it, which yields the concrete subclass,
 * so every entry point ends in one of the same two library calls.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutNoniBrandItemViewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View bgImg;

  @NonNull
  public final ZZSimpleDraweeView img;

  /**
   * Receives child views that have already been located; the count of local observable fields goes
   * straight to ViewDataBinding.
   */
  public LayoutNoniBrandItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgImg, ZZSimpleDraweeView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.img = img;
  }

  @NonNull
  public static LayoutNoniBrandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 10151,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutNoniBrandItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniBrandItemViewBinding) result.result;
    }
    // The default component is read at call time, so a component set later through DataBindingUtil
    // is picked up by later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoniBrandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10152,
        new Class[]{LayoutInflater.class}, LayoutNoniBrandItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniBrandItemViewBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoniBrandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.am1 through DataBindingUtil and returns the binding for
    // the new root; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutNoniBrandItemViewBinding>inflateInternal(inflater, R.layout.am1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNoniBrandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<LayoutNoniBrandItemViewBinding>inflateInternal(inflater, R.layout.am1, null, false, component);
  }

  public static LayoutNoniBrandItemViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10153,
        new Class[]{View.class}, LayoutNoniBrandItemViewBinding.class);
    if (result.isSupported) {
      return (LayoutNoniBrandItemViewBinding) result.result;
    }
    // Forwards with the default component, so plain bind and plain inflate resolve bindings the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoniBrandItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view to the library bind as layout R.layout.am1; the cast assumes the library
    // returns this binding type.
    return (LayoutNoniBrandItemViewBinding)bind(component, view, R.layout.am1);
  }
}
