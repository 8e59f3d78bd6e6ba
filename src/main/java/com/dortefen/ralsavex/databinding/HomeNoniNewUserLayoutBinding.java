/*
 * Holds the views of layout R.layout.a_l as public final fields and offers static inflate and bind
 * entry points. Each plain entry point first asks PatchProxy whether an installed patch supplies
 * the result. If not, it calls the deprecated overload with DataBindingUtil's default component,
 * and that overload passes R.layout.a_l to ViewDataBinding. The fields are filled only by the
 * constructor, which the subclass calls with views already cast from the mapped tree.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.FeedCountDownView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeNoniNewUserLayoutBinding extends ViewDataBinding {
  /**
   * Static, so one patch covers all the static entry points; while it is null, every proxy call
   * falls through to the generated body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ExcludeFontPaddingTextView amount;

  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final ExcludeFontPaddingTextView button;

  @NonNull
  public final FeedCountDownView countDown;

  @NonNull
  public final ExcludeFontPaddingTextView desc;

  @NonNull
  public final Guideline guideAmountStart;

  @NonNull
  public final Guideline guideButtonStart;

  @NonNull
  public final Guideline guideDescEnd;

  @NonNull
  public final Guideline guideDescStart;

  @NonNull
  public final ZZTextView tvCountDownDesc;

  /**
   * The subclass passes views in this parameter order, and each is assigned as given;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public HomeNoniNewUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExcludeFontPaddingTextView amount, SimpleDraweeView bgImg,
      ExcludeFontPaddingTextView button, FeedCountDownView countDown,
      ExcludeFontPaddingTextView desc, Guideline guideAmountStart, Guideline guideButtonStart,
      Guideline guideDescEnd, Guideline guideDescStart, ZZTextView tvCountDownDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bgImg = bgImg;
    this.button = button;
    this.countDown = countDown;
    this.desc = desc;
    this.guideAmountStart = guideAmountStart;
    this.guideButtonStart = guideButtonStart;
    this.guideDescEnd = guideDescEnd;
    this.guideDescStart = guideDescStart;
    this.tvCountDownDesc = tvCountDownDesc;
  }

  @NonNull
  public static HomeNoniNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is packed as a Byte of 1 or 0 in the argument array, while the type list names
    // Boolean.TYPE. If the proxy reports isSupported, the patch's result is cast and returned and
    // nothing is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8833, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeNoniNewUserLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniNewUserLayoutBinding)result.result;
    }
    // The default component stays null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNoniNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8834, new Class[]{LayoutInflater.class}, HomeNoniNewUserLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniNewUserLayoutBinding)result.result;
    }
    // With no parent given, the inflated view is not attached anywhere; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeNoniNewUserLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8835, new Class[]{View.class}, HomeNoniNewUserLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniNewUserLayoutBinding)result.result;
    }
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoniNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNoniNewUserLayoutBinding>inflateInternal(inflater, R.layout.a_l, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeNoniNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeNoniNewUserLayoutBinding>inflateInternal(inflater, R.layout.a_l, null, false, component);
  }

  @Deprecated
  public static HomeNoniNewUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper returns a base ViewDataBinding, so the result is cast.
    return (HomeNoniNewUserLayoutBinding)bind(component, view, R.layout.a_l);
  }
}
