/*
 * Binds a layout whose root is a ZZLinearLayout holding a single ZZTextView, exposed as
 * moreBtnView. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally adds it to a parent and then calls bind. bind finds the text view by ID or
 * throws a NullPointerException naming it. Before doing its own work, each method lets PatchProxy,
 * driven by the static changeQuickRedirect, return a substitute result.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class SpiderPublishCategoryItemMoreBtnViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView moreBtnView;

  private SpiderPublishCategoryItemMoreBtnViewBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView moreBtnView) {
    this.rootView = rootView;
    this.moreBtnView = moreBtnView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With no parameters, both the argument array and the parameter-type array passed to the proxy
    // are empty.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68806,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // getRootLayout returns the same view typed as ZZLinearLayout; getRoot keeps the View type the
    // ViewBinding interface declares.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpiderPublishCategoryItemMoreBtnViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68803, new Class[]{LayoutInflater.class}, SpiderPublishCategoryItemMoreBtnViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemMoreBtnViewBinding) result.result;
    }
    // Same as inflating with a null parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiderPublishCategoryItemMoreBtnViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68804,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SpiderPublishCategoryItemMoreBtnViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemMoreBtnViewBinding) result.result;
    }
    View root = inflater.inflate(LayoutRes2.spider_publish_category_item_more_btn_view, parent, false);
    // The view is added only after inflation, so inflate returns the layout's root rather than the
    // parent; a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiderPublishCategoryItemMoreBtnViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68805, new Class[]{View.class}, SpiderPublishCategoryItemMoreBtnViewBinding.class);
    if (result.isSupported) {
      return (SpiderPublishCategoryItemMoreBtnViewBinding) result.result;
    }
    int id;
    // Only one lookup happens, so a break always leaves id equal to ViewIds.more_btn_view.
    missingId: {
      id = ViewIds.more_btn_view;
      ZZTextView moreBtnView = (ZZTextView) rootView.findViewById(id);
      if (moreBtnView == null) {
        break missingId;
      }

      return new SpiderPublishCategoryItemMoreBtnViewBinding((ZZLinearLayout) rootView,
          moreBtnView);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
