/*
 * Binds an inflated layout whose root is a ZZRelativeLayout, exposing that root as background
 * alongside five child views. A binding comes either from inflate, which inflates the layout
 * detached and optionally adds it to a parent, or from bind with an already inflated root. bind
 * casts the root, then resolves the children by id in a fixed order. It throws a
 * NullPointerException naming the first child that is missing. Each public method first offers the
 * call to the Robust PatchProxy and uses the patch's result when the patch reports support.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogPublishMerchantAuthDialogBinding implements ViewBinding {
  // Robust hotfix redirect; when a patch supports a method, its result is returned instead.
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  /**
   * This is the same object as the root view: bind assigns the cast root to it, so it is never
   * looked up by id.
   */
  @NonNull
  public final ZZRelativeLayout background;

  @NonNull
  public final ZZImageView commonDialogCloseBtn;

  @NonNull
  public final ZZLinearLayout commonDialogLinearLayout;

  @NonNull
  public final ZZTextView commonDialogOperateOneBtn;

  @NonNull
  public final ZZTextView commonDialogTitleText;

  @NonNull
  public final ZZSimpleDraweeView commonDialogTopImage;

  private DialogPublishMerchantAuthDialogBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZRelativeLayout background, @NonNull ZZImageView commonDialogCloseBtn,
      @NonNull ZZLinearLayout commonDialogLinearLayout,
      @NonNull ZZTextView commonDialogOperateOneBtn, @NonNull ZZTextView commonDialogTitleText,
      @NonNull ZZSimpleDraweeView commonDialogTopImage) {
    this.rootView = rootView;
    this.background = background;
    this.commonDialogCloseBtn = commonDialogCloseBtn;
    this.commonDialogLinearLayout = commonDialogLinearLayout;
    this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
    this.commonDialogTitleText = commonDialogTitleText;
    this.commonDialogTopImage = commonDialogTopImage;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68154, new Class[0], View.class);
    if (result.isSupported) return (ZZRelativeLayout) result.result;

    // Without a patch, this returns the root given to bind, which is also the background field.
    return rootView;
  }

  @NonNull
  public static DialogPublishMerchantAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68151, new Class[]{LayoutInflater.class}, DialogPublishMerchantAuthDialogBinding.class);
    if (result.isSupported) return (DialogPublishMerchantAuthDialogBinding) result.result;

    // With a null parent the inflater builds no layout params, so the layout_* attributes on the
    // root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishMerchantAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68152, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogPublishMerchantAuthDialogBinding.class);
    if (result.isSupported) return (DialogPublishMerchantAuthDialogBinding) result.result;

    // attachToRoot false makes inflate return the layout's root rather than parent, so bind
    // receives that root. parent is still used to build layout params when it is non-null.
    View root = inflater.inflate(LayoutRes2.dialog_publish_merchant_auth_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishMerchantAuthDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68153, new Class[]{View.class}, DialogPublishMerchantAuthDialogBinding.class);
    if (result.isSupported) return (DialogPublishMerchantAuthDialogBinding) result.result;

    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // rather than the missing-view exception. No id is set for it because the root itself cannot
      // be missing.
      ZZRelativeLayout background = (ZZRelativeLayout) rootView;

      // Each id is stored before its lookup so the failure path can report which view was absent.
      // findViewById searches the root and all of its descendants.
      id = ViewIds.common_dialog_close_btn;
      ZZImageView commonDialogCloseBtn = rootView.findViewById(id);
      if (commonDialogCloseBtn == null) {
        break missingId;
      }

      id = ViewIds.common_dialog_linear_layout;
      ZZLinearLayout commonDialogLinearLayout = rootView.findViewById(id);
      if (commonDialogLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.common_dialog_operate_one_btn;
      ZZTextView commonDialogOperateOneBtn = rootView.findViewById(id);
      if (commonDialogOperateOneBtn == null) {
        break missingId;
      }

      id = ViewIds.common_dialog_title_text;
      ZZTextView commonDialogTitleText = rootView.findViewById(id);
      if (commonDialogTitleText == null) {
        break missingId;
      }

      id = ViewIds.common_dialog_top_image;
      ZZSimpleDraweeView commonDialogTopImage = rootView.findViewById(id);
      if (commonDialogTopImage == null) {
        break missingId;
      }

      return new DialogPublishMerchantAuthDialogBinding((ZZRelativeLayout) rootView, background,
          commonDialogCloseBtn, commonDialogLinearLayout, commonDialogOperateOneBtn,
          commonDialogTitleText, commonDialogTopImage);
    }
    // This is reached only by a break. The package:type/entry name of the last id set goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
