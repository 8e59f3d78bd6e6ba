/*
 * Declares the typed views of layout R.layout.g7 for the data binding library, which builds
 * instances through ViewDataBinding.inflateInternal and the static ViewDataBinding.bind rather
 * than through direct construction. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one. Only
 * those component-free overloads consult the Robust PatchProxy first; the deprecated ones always
 * run their own body. The constructor assigns each field once, and the class keeps no state of its
 * own beyond what ViewDataBinding holds.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class AdapterEagleInfoDetailTradeInBinding extends ViewDataBinding {
  /**
   * Static hook read by the PatchProxy calls in the three component-free factory methods; the
   * deprecated overloads never read it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView ivTradeInArrow;

  @NonNull
  public final ImageView ivTradeInIcon;

  @NonNull
  public final ZZSimpleDraweeView sdvTradeInContentNew;

  @NonNull
  public final ZZSimpleDraweeView sdvTradeInContentOld;

  @NonNull
  public final ZZTextView tvTradeInBtn;

  @NonNull
  public final ZZTextView tvTradeInContentDesc;

  @NonNull
  public final ZZTextView tvTradeInContentLabel;

  @NonNull
  public final ZZTextView tvTradeInContentTitle;

  @NonNull
  public final ZZTextView tvTradeInDesc;

  @NonNull
  public final ZZTextView tvTradeInMarkNew;

  @NonNull
  public final ZZTextView tvTradeInMarkOld;

  @NonNull
  public final ZZTextView tvTradeInTitle;

  @NonNull
  public final View viewMainBg;

  /**
   * _bindingComponent and _localFieldCount pass unchanged to ViewDataBinding, and the thirteen
   * views are stored as given.
   */
  public AdapterEagleInfoDetailTradeInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTradeInArrow, ImageView ivTradeInIcon,
      ZZSimpleDraweeView sdvTradeInContentNew, ZZSimpleDraweeView sdvTradeInContentOld,
      ZZTextView tvTradeInBtn, ZZTextView tvTradeInContentDesc, ZZTextView tvTradeInContentLabel,
      ZZTextView tvTradeInContentTitle, ZZTextView tvTradeInDesc, ZZTextView tvTradeInMarkNew,
      ZZTextView tvTradeInMarkOld, ZZTextView tvTradeInTitle, View viewMainBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeInArrow = ivTradeInArrow;
    this.ivTradeInIcon = ivTradeInIcon;
    this.sdvTradeInContentNew = sdvTradeInContentNew;
    this.sdvTradeInContentOld = sdvTradeInContentOld;
    this.tvTradeInBtn = tvTradeInBtn;
    this.tvTradeInContentDesc = tvTradeInContentDesc;
    this.tvTradeInContentLabel = tvTradeInContentLabel;
    this.tvTradeInContentTitle = tvTradeInContentTitle;
    this.tvTradeInDesc = tvTradeInDesc;
    this.tvTradeInMarkNew = tvTradeInMarkNew;
    this.tvTradeInMarkOld = tvTradeInMarkOld;
    this.tvTradeInTitle = tvTradeInTitle;
    this.viewMainBg = viewMainBg;
  }

  @NonNull
  public static AdapterEagleInfoDetailTradeInBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5710, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailTradeInBinding.class);
    if (proxyResult.isSupported) return (AdapterEagleInfoDetailTradeInBinding) proxyResult.result;
    // Goes through the two-argument deprecated overload, which inflates with a null parent and
    // attaching off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEagleInfoDetailTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 5709, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailTradeInBinding.class);
    if (proxyResult.isSupported) return (AdapterEagleInfoDetailTradeInBinding) proxyResult.result;
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.g7 with the given parent and attach flag and returns the
    // binding the library creates for that layout; the type argument fixes the return type.
    return ViewDataBinding.<AdapterEagleInfoDetailTradeInBinding>inflateInternal(inflater, R.layout.g7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterEagleInfoDetailTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result's root
    // is detached.
    return ViewDataBinding.<AdapterEagleInfoDetailTradeInBinding>inflateInternal(inflater, R.layout.g7, null, false, component);
  }

  public static AdapterEagleInfoDetailTradeInBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5711, new Class[]{View.class}, AdapterEagleInfoDetailTradeInBinding.class);
    if (proxyResult.isSupported) return (AdapterEagleInfoDetailTradeInBinding) proxyResult.result;
    // Adds the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEagleInfoDetailTradeInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind takes component, view and layout id in that order and returns a
    // ViewDataBinding, which the cast narrows to this type.
    return (AdapterEagleInfoDetailTradeInBinding)bind(component, view, R.layout.g7);
  }
}
