/*
 * Binds the layout R.layout.abo, whose single view is a ZZTextView exposed as tvComponentLabel.
 * Each public entry point without a component argument first offers the call to the Robust patch
 * hook through PatchProxy.proxy. If no patch claims the call, it passes DataBindingUtil's default
 * component to the matching deprecated overload. That overload does the real work through
 * ViewDataBinding.bind or inflateInternal, and the result is cast back to this type.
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
import com.ralsavex.uilib.common.ZZTextView;

public abstract class ItemChannelComponentLabelBinding extends ViewDataBinding {
  /**
   * Redirect read by every PatchProxy.proxy call below; when a patch is installed here, the
   * proxied static methods can return the patch's result instead of running their own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZTextView tvComponentLabel;

  /**
   * The view reference is stored once here and never reassigned; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  public ItemChannelComponentLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZTextView tvComponentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComponentLabel = tvComponentLabel;
  }

  public static ItemChannelComponentLabelBinding bind(@NonNull View view) {
    Object[] patch = new Object[]{view};
    // A supported patch result is returned as is, skipping the default-component path below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8991, new Class[]{View.class}, ItemChannelComponentLabelBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentLabelBinding) patchProxyResult.result;
    }
    // Delegates to the two-argument bind, which checks the view against R.layout.abo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelComponentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A boolean cannot go into the Object array directly, so attachToRoot is packed as a Byte, 1
    // for true and 0 for false, while the type list still names Boolean.TYPE.
    Object[] patch = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8989, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChannelComponentLabelBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentLabelBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelComponentLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for an existing view inflated from R.layout.abo,
    // creating it if the view has none yet.
    return (ItemChannelComponentLabelBinding)bind(component, view, R.layout.abo);
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the inflated view is
    // not added to it.
    return (ItemChannelComponentLabelBinding)inflateInternal(inflater, R.layout.abo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelComponentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] patch = new Object[]{inflater};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(patch, null, changeQuickRedirect, true, 8990, new Class[]{LayoutInflater.class}, ItemChannelComponentLabelBinding.class);
    if(patchProxyResult.isSupported) {
        return (ItemChannelComponentLabelBinding) patchProxyResult.result;
    }
    // Ends in the deprecated overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelComponentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and gets no parent layout
    // params.
    return (ItemChannelComponentLabelBinding)inflateInternal(inflater, R.layout.abo, null, false, component);
  }
}
