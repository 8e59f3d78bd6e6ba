/*
 * Gives typed access to six views of layout R.layout.a7y: an image view, two drawee views and
 * three text views. Each public inflate and bind method first offers the call to the PatchProxy
 * hook, and only if the hook declines does it fall through to the deprecated overload with
 * DataBindingUtil's default component. Those overloads pass R.layout.a7y to ViewDataBinding, which
 * creates the concrete subclass. That subclass locates the views and supplies them through the
 * constructor.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeAdapterDelegateGroupGeneralBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy call here; nothing in this class assigns it, so it stays
   * null until outside code does.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
  public final ZZImageView ivMore;
    @NonNull
  public final ZZSimpleDraweeView sdvCardBg;
    @NonNull
  public final ZZSimpleDraweeView sdvImg;
    @NonNull
  public final ZZTextView tvLabel;
    @NonNull
  public final ZZTextView tvSubtitle;
    @NonNull
  public final ZZTextView tvTitle;

  /**
   * Argument order must match the parameter order exactly: two parameters share ZZSimpleDraweeView
   * and three share ZZTextView, so swapping tvSubtitle and tvTitle still compiles but puts each
   * view in the other's field.
   */
  public HomeAdapterDelegateGroupGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZImageView ivMore, ZZSimpleDraweeView sdvCardBg,
      ZZSimpleDraweeView sdvImg, ZZTextView tvLabel, ZZTextView tvSubtitle, ZZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.sdvCardBg = sdvCardBg;
    this.sdvImg = sdvImg;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeAdapterDelegateGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 for true and 0 for false, while the type array names
    // boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8424, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateGroupGeneralBinding.class);
    // A handled hook call returns its cast result in place of inflating.
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8425, new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupGeneralBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeAdapterDelegateGroupGeneralBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8426, new Class[]{View.class}, HomeAdapterDelegateGroupGeneralBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateGroupGeneralBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.a7y under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<HomeAdapterDelegateGroupGeneralBinding>inflateInternal(inflater, R.layout.a7y, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false.
    return ViewDataBinding.<HomeAdapterDelegateGroupGeneralBinding>inflateInternal(inflater, R.layout.a7y, null, false, component);
  }

  @Deprecated
  public static HomeAdapterDelegateGroupGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R.layout.a7y; the cast fails if the binding made for the
    // view is of another type.
    return (HomeAdapterDelegateGroupGeneralBinding)bind(component, view, R.layout.a7y);
  }
}
