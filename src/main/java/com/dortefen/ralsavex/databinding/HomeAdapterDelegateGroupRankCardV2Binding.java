/*
 * Gives typed access to the views of the layout R.layout.a82. The layout holds three
 * ConstraintLayout rows (firstPhone, secondPhone, thirdPhone), each with two ZZSimpleDraweeView
 * images and a name text. It also holds card background images, tvTitle, tvLabel, viewStroke and a
 * ViewStubProxy. Callers get an instance only through the static inflate and bind factories. Each
 * non-deprecated factory asks the Robust PatchProxy first and returns its result when isSupported
 * is set; otherwise it calls the matching deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload passes R.layout.a82 to ViewDataBinding, and
 * a subclass constructor supplies the located views, which are stored once in final fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateGroupRankCardV2Binding extends ViewDataBinding {
  /**
   * Shared by all instances; each non-deprecated factory below reads it on every call to
   * PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout firstPhone;

  @NonNull
  public final ZZSimpleDraweeView firstPhoneIcon;

  @NonNull
  public final ZZSimpleDraweeView firstPhoneImg;

  @NonNull
  public final ExcludeFontPaddingTextView firstPhoneName;

  /**
   * Wraps a ViewStub, so the view it stands for doesn't exist until the stub is inflated; reach
   * that view and its binding through this proxy, not through a direct view field.
   */
  @NonNull
  public final ViewStubProxy newVsMore;

  @NonNull
  public final ZZSimpleDraweeView sdvBgDecoration;

  @NonNull
  public final ZZSimpleDraweeView sdvCardBg;

  /**
   * Typed as plain View, unlike the image fields around it, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View sdvLabelColor;

  @NonNull
  public final ConstraintLayout secondPhone;

  @NonNull
  public final ZZSimpleDraweeView secondPhoneIcon;

  @NonNull
  public final ZZSimpleDraweeView secondPhoneImg;

  @NonNull
  public final ExcludeFontPaddingTextView secondPhoneName;

  @NonNull
  public final ConstraintLayout thirdPhone;

  @NonNull
  public final ZZSimpleDraweeView thirdPhoneIcon;

  @NonNull
  public final ZZSimpleDraweeView thirdPhoneImg;

  @NonNull
  public final ExcludeFontPaddingTextView thirdPhoneName;

  @NonNull
  public final ExcludeFontPaddingTextView tvLabel;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  @NonNull
  public final View viewStroke;

  /**
   * Each argument after _localFieldCount is stored unchanged in the field of the same name, so a
   * subclass must pass the views in exactly this order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public HomeAdapterDelegateGroupRankCardV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout firstPhone, ZZSimpleDraweeView firstPhoneIcon,
      ZZSimpleDraweeView firstPhoneImg, ExcludeFontPaddingTextView firstPhoneName,
      ViewStubProxy newVsMore, ZZSimpleDraweeView sdvBgDecoration, ZZSimpleDraweeView sdvCardBg,
      View sdvLabelColor, ConstraintLayout secondPhone, ZZSimpleDraweeView secondPhoneIcon,
      ZZSimpleDraweeView secondPhoneImg, ExcludeFontPaddingTextView secondPhoneName,
      ConstraintLayout thirdPhone, ZZSimpleDraweeView thirdPhoneIcon,
      ZZSimpleDraweeView thirdPhoneImg, ExcludeFontPaddingTextView thirdPhoneName,
      ExcludeFontPaddingTextView tvLabel, ExcludeFontPaddingTextView tvTitle, View viewStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPhone = firstPhone;
    this.firstPhoneIcon = firstPhoneIcon;
    this.firstPhoneImg = firstPhoneImg;
    this.firstPhoneName = firstPhoneName;
    this.newVsMore = newVsMore;
    this.sdvBgDecoration = sdvBgDecoration;
    this.sdvCardBg = sdvCardBg;
    this.sdvLabelColor = sdvLabelColor;
    this.secondPhone = secondPhone;
    this.secondPhoneIcon = secondPhoneIcon;
    this.secondPhoneImg = secondPhoneImg;
    this.secondPhoneName = secondPhoneName;
    this.thirdPhone = thirdPhone;
    this.thirdPhoneIcon = thirdPhoneIcon;
    this.thirdPhoneImg = thirdPhoneImg;
    this.thirdPhoneName = thirdPhoneName;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.viewStroke = viewStroke;
  }

  /**
   * With the proxy unsupported, this resolves to inflateInternal with root null and attachToRoot
   * false. The card is therefore returned detached, with no LayoutParams from a parent, and the
   * caller must add it to a parent.
   */
  @NonNull
  public static HomeAdapterDelegateGroupRankCardV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8442,
        new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupRankCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupRankCardV2Binding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateGroupRankCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the Object[] argument list, while the Class
    // array still declares boolean.class for that slot.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8441,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        HomeAdapterDelegateGroupRankCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupRankCardV2Binding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Skips the PatchProxy check and inflates R.layout.a82 directly; bindingComponent may be null
   * and is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterDelegateGroupRankCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HomeAdapterDelegateGroupRankCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.a82, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeAdapterDelegateGroupRankCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The inflated layout is added to root only when root is non-null and attachToRoot is true;
    // with root null, attachToRoot has no effect under LayoutInflater's rules.
    return (HomeAdapterDelegateGroupRankCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.a82, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; view must be the root
   * of an R.layout.a82 inflation for ViewDataBinding to yield this type.
   */
  public static HomeAdapterDelegateGroupRankCardV2Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8443,
        new Class[]{View.class}, HomeAdapterDelegateGroupRankCardV2Binding.class);
    if (result.isSupported) {
      return (HomeAdapterDelegateGroupRankCardV2Binding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdapterDelegateGroupRankCardV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeAdapterDelegateGroupRankCardV2Binding)bind(bindingComponent, view, R.layout.a82);
  }
}
