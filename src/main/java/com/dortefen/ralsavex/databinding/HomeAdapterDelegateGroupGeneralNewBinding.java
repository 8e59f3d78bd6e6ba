/*
 * Gives typed access to nine views of layout R.layout.a7z: one ImageView, five drawee views and
 * three text views. Each public inflate and bind method first offers the call to the PatchProxy
 * hook. Only if the hook declines does it fall through to the deprecated overload with
 * DataBindingUtil's default component, which passes R.layout.a7z to ViewDataBinding. The concrete
 * subclass then finds the views and supplies them through the constructor, after which the public
 * final fields never change.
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

public abstract class HomeAdapterDelegateGroupGeneralNewBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy call in this class; nothing here assigns it, so it holds
   * null until outside code sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
  public final ImageView ivBgDecoration;
    @NonNull
  public final ZZSimpleDraweeView sdvCardBg;
    @NonNull
  public final ZZSimpleDraweeView sdvImg;
    @NonNull
  public final ZZSimpleDraweeView sdvLabel;
    @NonNull
  public final ZZSimpleDraweeView sdvMore;
    @NonNull
  public final ZZSimpleDraweeView sdvVideoIcon;
    @NonNull
  public final ZZTextView tvBottomDesc;
    @NonNull
  public final ZZTextView tvSubtitle;
    @NonNull
  public final ZZTextView tvTitle;

  /**
   * Parameter order is the only thing tying views to fields: five parameters share
   * ZZSimpleDraweeView and three share ZZTextView, so swapping sdvLabel and sdvMore, or tvSubtitle
   * and tvTitle, compiles and silently misassigns the views.
   */
  public HomeAdapterDelegateGroupGeneralNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgDecoration, ZZSimpleDraweeView sdvCardBg,
      ZZSimpleDraweeView sdvImg, ZZSimpleDraweeView sdvLabel, ZZSimpleDraweeView sdvMore,
      ZZSimpleDraweeView sdvVideoIcon, ZZTextView tvBottomDesc, ZZTextView tvSubtitle,
      ZZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgDecoration = ivBgDecoration;
    this.sdvCardBg = sdvCardBg;
    this.sdvImg = sdvImg;
    this.sdvLabel = sdvLabel;
    this.sdvMore = sdvMore;
    this.sdvVideoIcon = sdvVideoIcon;
    this.tvBottomDesc = tvBottomDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeAdapterDelegateGroupGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, while the type array still
    // lists boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8428, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateGroupGeneralNewBinding.class);
    // When the hook handles the call, its result is cast and returned and the default inflation is
    // skipped.
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralNewBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateGroupGeneralNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the inflater is passed to the hook, so it cannot see a parent or attach flag.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8429, new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupGeneralNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralNewBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeAdapterDelegateGroupGeneralNewBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8430, new Class[]{View.class}, HomeAdapterDelegateGroupGeneralNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralNewBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateGroupGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.a7z under root, attaching only when attachToRoot is true, and returns the
    // binding ViewDataBinding builds for it.
    return ViewDataBinding.<HomeAdapterDelegateGroupGeneralNewBinding>inflateInternal(inflater, R.layout.a7z, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateGroupGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeAdapterDelegateGroupGeneralNewBinding>inflateInternal(inflater, R.layout.a7z, null, false, component);
  }

  @Deprecated
  public static HomeAdapterDelegateGroupGeneralNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds R.layout.a7z; the cast fails if the binding found or made
    // for that view is of another type.
    return (HomeAdapterDelegateGroupGeneralNewBinding)bind(component, view, R.layout.a7z);
  }
}
