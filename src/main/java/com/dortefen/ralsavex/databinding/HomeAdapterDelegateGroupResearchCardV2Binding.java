/*
 * Gives typed access to the views of the layout R.layout.a83: icon, sdvBgDecoration, sdvCardBg,
 * sdvImg, sdvLabelColor, tvDeputyTitle, tvLabel, tvSpecificLabelSideDesc and tvTitle, with no view
 * stub. Callers get an instance through the static inflate and bind factories. The non-deprecated
 * factories ask the Robust PatchProxy first and return its result when isSupported is set.
 * Otherwise they call the deprecated overload with DataBindingUtil.getDefaultComponent(), which
 * passes R.layout.a83 to ViewDataBinding. The located views arrive through the constructor and are
 * each stored once in a final field.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateGroupResearchCardV2Binding extends ViewDataBinding {
  /**
   * Shared by all instances; each non-deprecated factory below reads it on every call to
   * PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final ZZSimpleDraweeView sdvBgDecoration;

  @NonNull
  public final ZZSimpleDraweeView sdvCardBg;

  @NonNull
  public final ZZSimpleDraweeView sdvImg;

  /**
   * Typed ZZSimpleDraweeView here, whereas the field of the same name in
   * HomeAdapterDelegateGroupRankCardV2Binding is a plain View, so code serving both cards can't
   * assume one type.
   */
  @NonNull
  public final ZZSimpleDraweeView sdvLabelColor;

  /**
   * The only text field typed ZZTextView; the other three are ExcludeFontPaddingTextView.
   */
  @NonNull
  public final ZZTextView tvDeputyTitle;

  @NonNull
  public final ExcludeFontPaddingTextView tvLabel;

  @NonNull
  public final ExcludeFontPaddingTextView tvSpecificLabelSideDesc;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the views in exactly this order.
   */
  public HomeAdapterDelegateGroupResearchCardV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZSimpleDraweeView icon, ZZSimpleDraweeView sdvBgDecoration,
      ZZSimpleDraweeView sdvCardBg, ZZSimpleDraweeView sdvImg, ZZSimpleDraweeView sdvLabelColor,
      ZZTextView tvDeputyTitle, ExcludeFontPaddingTextView tvLabel,
      ExcludeFontPaddingTextView tvSpecificLabelSideDesc, ExcludeFontPaddingTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sdvBgDecoration = sdvBgDecoration;
    this.sdvCardBg = sdvCardBg;
    this.sdvImg = sdvImg;
    this.sdvLabelColor = sdvLabelColor;
    this.tvDeputyTitle = tvDeputyTitle;
    this.tvLabel = tvLabel;
    this.tvSpecificLabelSideDesc = tvSpecificLabelSideDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With the proxy unsupported, this resolves to inflateInternal with root null and attachToRoot
   * false, so the card comes back detached and the caller must add it to a parent.
   */
  @NonNull
  public static HomeAdapterDelegateGroupResearchCardV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8447,
        new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupResearchCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupResearchCardV2Binding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateGroupResearchCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the Object[] argument list, while the Class
    // array keeps boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8446,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        HomeAdapterDelegateGroupResearchCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupResearchCardV2Binding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Skips the PatchProxy check and inflates R.layout.a83 directly; bindingComponent may be null
   * and is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterDelegateGroupResearchCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HomeAdapterDelegateGroupResearchCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.a83, null, false, bindingComponent);
  }

  /**
   * The inflated layout is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterDelegateGroupResearchCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (HomeAdapterDelegateGroupResearchCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.a83, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated; view must be the root of an R.layout.a83 inflation for
   * ViewDataBinding to yield this type.
   */
  public static HomeAdapterDelegateGroupResearchCardV2Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8448,
        new Class[]{View.class}, HomeAdapterDelegateGroupResearchCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupResearchCardV2Binding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterDelegateGroupResearchCardV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeAdapterDelegateGroupResearchCardV2Binding)bind(bindingComponent, view, R.layout.a83);
  }
}
