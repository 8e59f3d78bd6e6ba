/*
 * Binds layout_publish_lanrotix_cate's two text views and its divider to typed fields. The
 * no-parent inflate forwards to the three-argument form, which inflates without attaching,
 * optionally adds the root to parent, and passes it to bind. bind finds the three children in
 * order and then casts the root, and a binding is only constructed there. Every method checks for
 * an installed PatchProxy patch first and returns its result when isSupported is true, skipping
 * the code below.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * Binds layout_publish_lanrotix_cate. The root must be a ZZRelativeLayout.
 */
public final class LayoutPublishLanrotixCateBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Stored with its concrete type so getRootLayout needs no cast, while getRoot hands out the same
   * object as a View.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView lanrotixCate;

  @NonNull
  public final ZZTextView lanrotixCateTv;

  @NonNull
  public final ZZView divider;

  private LayoutPublishLanrotixCateBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZTextView lanrotixCate, @NonNull ZZTextView lanrotixCateTv, @NonNull ZZView divider) {
    this.rootView = rootView;
    this.lanrotixCate = lanrotixCate;
    this.lanrotixCateTv = lanrotixCateTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68456,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Unpatched, getRoot and getRootLayout return the identical instance.
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishLanrotixCateBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68453, new Class[]{LayoutInflater.class}, LayoutPublishLanrotixCateBinding.class);
    if (result.isSupported) {
      return (LayoutPublishLanrotixCateBinding) result.result;
    }
    // A null parent and false give an unattached root whose layout params no parent has supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishLanrotixCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68454,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutPublishLanrotixCateBinding.class);
    if (result.isSupported) {
      return (LayoutPublishLanrotixCateBinding) result.result;
    }
    // Inflating against parent without attaching lets parent shape the root's layout params, while
    // the addView below decides attachment.
    View root = inflater.inflate(LayoutRes2.layout_publish_lanrotix_cate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishLanrotixCateBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68455, new Class[]{View.class}, LayoutPublishLanrotixCateBinding.class);
    if (result.isSupported) {
      return (LayoutPublishLanrotixCateBinding) result.result;
    }
    // Looks up every required child; the first missing id is reported.
    int id;
    // A break skips the return with id set to the failed lookup. For example, a missing
    // lanrotix_cate_tv leaves id at ViewIds.lanrotix_cate_tv even if divider is absent too.
    missingId: {
      id = ViewIds.lanrotix_cate;
      ZZTextView lanrotixCate = rootView.findViewById(id);
      if (lanrotixCate == null) {
        break missingId;
      }

      id = ViewIds.lanrotix_cate_tv;
      ZZTextView lanrotixCateTv = rootView.findViewById(id);
      if (lanrotixCateTv == null) {
        break missingId;
      }

      id = ViewIds.divider;
      ZZView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed, so a root of the wrong type is reported as
      // a ClassCastException, not as a missing view.
      return new LayoutPublishLanrotixCateBinding((ZZRelativeLayout) rootView, lanrotixCate,
          lanrotixCateTv, divider);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
