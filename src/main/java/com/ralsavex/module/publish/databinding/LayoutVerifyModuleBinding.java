/*
 * Binds the views of the layout_verify_module layout, a button, a background image and a close
 * icon, to typed fields. inflate builds the tree without attaching it and passes the root to bind,
 * which resolves each child by id and constructs the binding. Each method first tries
 * PatchProxy.proxy with the static changeQuickRedirect and returns its result when supported. A
 * missing child ends bind with a NullPointerException naming that child's resource.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res.publish.values.LayoutIds;
import app.res5.ViewIds;

public final class LayoutVerifyModuleBinding implements ViewBinding {
  /**
   * Static field passed to every PatchProxy.proxy call here, so one value covers all of the
   * class's methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZButton btVerify;

  @NonNull
  public final ZZSimpleDraweeView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Private, so instances come only from bind, which has null-checked all three views first.
   */
  private LayoutVerifyModuleBinding(@NonNull RelativeLayout rootView, @NonNull ZZButton btVerify,
      @NonNull ZZSimpleDraweeView ivBackground, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // An instance call passes this and false; the static methods pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68570,
        new Class[0], View.class);
    if (result.isSupported) {
      return (RelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutVerifyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68567,
        new Class[]{LayoutInflater.class}, LayoutVerifyModuleBinding.class);
    if (result.isSupported) {
      return (LayoutVerifyModuleBinding) result.result;
    }
    // Delegates with a null parent and false, so the returned tree is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68568,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVerifyModuleBinding.class);
    if (result.isSupported) {
      return (LayoutVerifyModuleBinding) result.result;
    }
    // Inflating with false keeps the layout root as the value handed to bind; with true, inflate
    // would return parent.
    View root = inflater.inflate(LayoutIds.layout_verify_module, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyModuleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68569,
        new Class[]{View.class}, LayoutVerifyModuleBinding.class);
    if (result.isSupported) {
      return (LayoutVerifyModuleBinding) result.result;
    }
    // On leaving the block, id holds the view that could not be found.
    int id;
    // Lookups run in the order button, background, close icon, and the first absent view stops the
    // search.
    missingId: {
      id = ViewIds.bt_verify;
      ZZButton btVerify = (ZZButton) rootView.findViewById(id);
      if (btVerify == null) {
        break missingId;
      }

      id = ViewIds.iv_background;
      ZZSimpleDraweeView ivBackground = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      // The close icon is typed as AppCompatImageView, so a view of another type under this id
      // throws ClassCastException at the cast.
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new LayoutVerifyModuleBinding((RelativeLayout) rootView, btVerify, ivBackground,
          ivClose);
    }
    // Turns the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
