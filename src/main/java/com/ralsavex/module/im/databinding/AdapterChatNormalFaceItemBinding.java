/*
 * Binds a relative-layout item for the chat face panel that holds an image view and a name label,
 * and exposes both as non-null fields. inflate creates the view tree and passes it to bind. bind
 * finds the image first, then the label, and throws an exception naming whichever is missing
 * before it builds an instance. Each public method first offers its call to PatchProxy with
 * changeQuickRedirect, and returns the proxy result when it is marked supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatNormalFaceItemBinding implements ViewBinding {
  /**
   * A static hook passed to PatchProxy by every method of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvFaceItem;

  @NonNull
  public final ZZTextView tvFaceName;

  /**
   * Private, so callers must go through inflate or bind, and both fields are then guaranteed
   * non-null.
   */
  private AdapterChatNormalFaceItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZSimpleDraweeView sdvFaceItem, @NonNull ZZTextView tvFaceName) {
    this.rootView = rootView;
    this.sdvFaceItem = sdvFaceItem;
    this.tvFaceName = tvFaceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // As an instance method it passes this and false, while the factory methods below pass null
    // and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61363, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    return getRootView();
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterChatNormalFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61360, new Class[]{LayoutInflater.class}, AdapterChatNormalFaceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatNormalFaceItemBinding) proxyResult.result;
    }

    // Forwards a null parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatNormalFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the proxy's Object argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61361, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatNormalFaceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatNormalFaceItemBinding) proxyResult.result;
    }

    // Inflates unattached so bind gets this layout's root. It is attached afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes2.adapter_chat_normal_face_item, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatNormalFaceItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61362, new Class[]{View.class}, AdapterChatNormalFaceItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatNormalFaceItemBinding) proxyResult.result;
    }

    // Records the id of the current lookup, so after a break it names the view that is absent.
    int id;
    // A null from either lookup breaks out of the block to the throw below. If both views are
    // absent, only sdv_face_item is reported because it is checked first.
    missingId: {
      id = ViewIds.sdv_face_item;
      ZZSimpleDraweeView sdvFaceItem = rootView.findViewById(id);
      if (sdvFaceItem == null) {
        break missingId;
      }

      id = ViewIds.tv_face_name;
      ZZTextView tvFaceName = rootView.findViewById(id);
      if (tvFaceName == null) {
        break missingId;
      }

      // Casting a root that is not a ZZRelativeLayout throws ClassCastException here.
      return new AdapterChatNormalFaceItemBinding((ZZRelativeLayout) rootView, sdvFaceItem, tvFaceName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
