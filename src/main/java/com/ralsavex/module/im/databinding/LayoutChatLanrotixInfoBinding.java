/*
 * Binds the layout_chat_lanrotix_info layout. inflate creates the tree from
 * LayoutRes2.layout_chat_lanrotix_info and passes it to bind, which gathers the button, the drawee
 * image and the title and description text views into one holder. Each entry point first calls
 * PatchProxy.proxy with the static changeQuickRedirect and, when isSupported is true, returns that
 * result instead of running the body. The private constructor assigns the fields once, so a
 * binding's views don't change after bind returns.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

/**
 * The root ZZRelativeLayout also serves as layoutLanrotix. The button, image and two text views are
 * found by id and must all be present.
 */
public final class LayoutChatLanrotixInfoBinding implements ViewBinding {
  /**
   * Public, static and reassignable from any class; every PatchProxy.proxy call in this class
   * passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZButton btnEnterLanrotix;

  @NonNull
  public final ZZRelativeLayout layoutLanrotix;

  @NonNull
  public final ZZSimpleDraweeView sdvLanrotixImage;

  @NonNull
  public final ZZTextView tvLanrotixDesc;

  @NonNull
  public final ZZTextView tvLanrotixTitle;

  private LayoutChatLanrotixInfoBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZButton btnEnterLanrotix, @NonNull ZZRelativeLayout layoutLanrotix,
      @NonNull ZZSimpleDraweeView sdvLanrotixImage, @NonNull ZZTextView tvLanrotixDesc,
      @NonNull ZZTextView tvLanrotixTitle) {
    this.rootView = rootView;
    this.btnEnterLanrotix = btnEnterLanrotix;
    this.layoutLanrotix = layoutLanrotix;
    this.sdvLanrotixImage = sdvLanrotixImage;
    this.tvLanrotixDesc = tvLanrotixDesc;
    this.tvLanrotixTitle = tvLanrotixTitle;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // A supported result must be a ZZRelativeLayout, or the cast throws ClassCastException.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61619, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutChatLanrotixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61616, new Class[]{LayoutInflater.class}, LayoutChatLanrotixInfoBinding.class);
    if (result.isSupported) {
      return (LayoutChatLanrotixInfoBinding) result.result;
    }
    // Uses a null parent and no attach; the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLanrotixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61617, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutChatLanrotixInfoBinding.class);
    if (result.isSupported) {
      return (LayoutChatLanrotixInfoBinding) result.result;
    }
    // The inflater does not attach the root, so that the attach step below follows attachToParent;
    // parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(LayoutRes2.layout_chat_lanrotix_info, parent, false);
    // When this flag is true, parent must not be null, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLanrotixInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61618, new Class[]{View.class}, LayoutChatLanrotixInfoBinding.class);
    if (result.isSupported) {
      return (LayoutChatLanrotixInfoBinding) result.result;
    }
    // Lookups run in order: button, image, description, title. Each one overwrites id, and the
    // first one missing stops the walk; for example, a layout with the button and image but no
    // description view fails naming tv_lanrotix_desc, and the title is never looked up.
    int id;
    missingId: {
      id = ViewIds.btn_enter_lanrotix;
      ZZButton btnEnterLanrotix = rootView.findViewById(id);
      if (btnEnterLanrotix == null) {
        break missingId;
      }

      // layoutLanrotix is the root itself, so it cannot be missing and id is left unchanged. A root
      // of another type throws ClassCastException here.
      ZZRelativeLayout layoutLanrotix = (ZZRelativeLayout) rootView;

      id = ViewIds.sdv_lanrotix_image;
      ZZSimpleDraweeView sdvLanrotixImage = rootView.findViewById(id);
      if (sdvLanrotixImage == null) {
        break missingId;
      }

      id = ViewIds.tv_lanrotix_desc;
      ZZTextView tvLanrotixDesc = rootView.findViewById(id);
      if (tvLanrotixDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_lanrotix_title;
      ZZTextView tvLanrotixTitle = rootView.findViewById(id);
      if (tvLanrotixTitle == null) {
        break missingId;
      }

      // rootView and layoutLanrotix are the same object, so getRoot and the layoutLanrotix field
      // return one view.
      return new LayoutChatLanrotixInfoBinding((ZZRelativeLayout) rootView, btnEnterLanrotix,
          layoutLanrotix, sdvLanrotixImage, tvLanrotixDesc, tvLanrotixTitle);
    }
    // The String and the block label are both named missingId; labels have their own namespace in
    // Java, so they don't clash. getResourceName throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
