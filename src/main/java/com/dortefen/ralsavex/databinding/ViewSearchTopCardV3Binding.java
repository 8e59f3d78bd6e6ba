/*
 * Holds fifteen final view fields for the R.layout.b_r layout, along with static bind and inflate
 * factories that return this type. Calls through bind(View) and the two inflate methods without a
 * component go first to PatchProxy with changeQuickRedirect, and the result of a handled call is
 * returned as is. Unhandled calls add DataBindingUtil.getDefaultComponent() and reach a deprecated
 * overload. That overload hands R.layout.b_r to the base bind or inflateInternal and casts what
 * comes back. The constructor is the only place the fields are assigned, in alphabetical parameter
 * order.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ViewSearchTopCardV3Binding extends ViewDataBinding {
  /**
   * Redirect hook shared by this class's three PatchProxy.proxy calls; the deprecated overloads
   * bypass it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Several field names match the V2 binding, yet each binding class holds its own references to
   * views of its own layout.
   */
  @NonNull
  public final AppCompatTextView choosePhone;

  @NonNull
  public final AppCompatImageView choosePhoneIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MelteVioElementLabel elementLabelDesc;

  @NonNull
  public final MelteVioElementLabel elementLabelServices;

  @NonNull
  public final AppCompatTextView hotSells;

  @NonNull
  public final ConstraintLayout llChoosePhone;

  @NonNull
  public final ConstraintLayout lvBtnPrice;

  @NonNull
  public final ConstraintLayout lvBtnType;

  @NonNull
  public final ZZSimpleDraweeView sdvBg;

  @NonNull
  public final ZZSimpleDraweeView sdvModelImage;

  @NonNull
  public final ZZTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZZTextView tvType;

  @NonNull
  public final View viewEndMargin;

  public ViewSearchTopCardV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView choosePhone, AppCompatImageView choosePhoneIcon,
      ConstraintLayout container, MelteVioElementLabel elementLabelDesc,
      MelteVioElementLabel elementLabelServices, AppCompatTextView hotSells,
      ConstraintLayout llChoosePhone, ConstraintLayout lvBtnPrice, ConstraintLayout lvBtnType,
      ZZSimpleDraweeView sdvBg, ZZSimpleDraweeView sdvModelImage, ZZTextView tvPrice,
      TextView tvTitle, ZZTextView tvType, View viewEndMargin) {
    // The base constructor stores the root view and the given local field count before the fields
    // below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePhone = choosePhone;
    this.choosePhoneIcon = choosePhoneIcon;
    this.container = container;
    this.elementLabelDesc = elementLabelDesc;
    this.elementLabelServices = elementLabelServices;
    this.hotSells = hotSells;
    this.llChoosePhone = llChoosePhone;
    this.lvBtnPrice = lvBtnPrice;
    this.lvBtnType = lvBtnType;
    this.sdvBg = sdvBg;
    this.sdvModelImage = sdvModelImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewEndMargin = viewEndMargin;
  }

  public static ViewSearchTopCardV3Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11601, new Class[]{View.class}, ViewSearchTopCardV3Binding.class);
    // A handled redirect's result is cast to this type and returned, so the default bind below
    // does not run.
    if (result.isSupported) {
      return (ViewSearchTopCardV3Binding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchTopCardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean argument is packed into a Byte of 1 or 0 for the Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11599, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchTopCardV3Binding.class);
    if (result.isSupported) {
      return (ViewSearchTopCardV3Binding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchTopCardV3Binding bind(@NonNull View view, @Nullable Object component) {
    // bind passes R.layout.b_r so the base builds the binding that belongs to that layout for the
    // given view.
    return (ViewSearchTopCardV3Binding)bind(component, view, R.layout.b_r);
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopCardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root go straight to the inflater; when root is null, there is no parent to
    // attach the view to.
    return (ViewSearchTopCardV3Binding)inflateInternal(inflater, R.layout.b_r, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchTopCardV3Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11600, new Class[]{LayoutInflater.class}, ViewSearchTopCardV3Binding.class);
    if (result.isSupported) {
      return (ViewSearchTopCardV3Binding) result.result;
    }
    // Reaches the two-argument overload, which always inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopCardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSearchTopCardV3Binding)inflateInternal(inflater, R.layout.b_r, null, false, component);
  }
}
