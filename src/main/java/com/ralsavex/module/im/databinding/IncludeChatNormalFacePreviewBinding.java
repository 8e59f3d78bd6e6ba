/*
 * Wraps the chat face preview layout: a ZZFrameLayout root holding one ZZSimpleDraweeView.
 * Inflation creates the layout detached, optionally adds it to a parent, and then passes the root
 * to bind. bind can also be called directly on an existing view tree. If the image view is absent,
 * bind throws a NullPointerException naming its id.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class IncludeChatNormalFacePreviewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvFaceItem;

  private IncludeChatNormalFacePreviewBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ZZSimpleDraweeView sdvFaceItem) {
    this.rootView = rootView;
    this.sdvFaceItem = sdvFaceItem;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    // Instance-method form of the Robust check: this is passed as the receiver, and a patch may
    // supply the returned root.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61591, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ZZFrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static IncludeChatNormalFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61588, new Class[]{LayoutInflater.class}, IncludeChatNormalFacePreviewBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatNormalFacePreviewBinding) proxyResult.result;
    }
    // Forwards with no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatNormalFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61589, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeChatNormalFacePreviewBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatNormalFacePreviewBinding) proxyResult.result;
    }
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked for, is done separately just below.
    View root = inflater.inflate(LayoutRes2.include_chat_normal_face_preview, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatNormalFacePreviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61590, new Class[]{View.class}, IncludeChatNormalFacePreviewBinding.class);
    if (proxyResult.isSupported) {
        return (IncludeChatNormalFacePreviewBinding) proxyResult.result;
    }
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the error path with id
    // already set to sdv_face_item.
    missingId: {
      id = ViewIds.sdv_face_item;
      ZZSimpleDraweeView sdvFaceItem = rootView.findViewById(id);
      if (sdvFaceItem == null) {
        break missingId;
      }

      // bind accepts any View, but the cast succeeds only for a ZZFrameLayout root.
      return new IncludeChatNormalFacePreviewBinding((ZZFrameLayout) rootView, sdvFaceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
