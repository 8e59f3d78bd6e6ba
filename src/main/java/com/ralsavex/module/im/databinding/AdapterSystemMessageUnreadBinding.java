/*
 * Binds the system-message unread marker, a layout made of one image view: the root is the only
 * bound view, so rootView and imgUnread are the same object. Creation flows from the one-argument
 * inflate to the three-argument inflate, which inflates the layout and hands its root to bind. A
 * Robust patch set on changeQuickRedirect may answer any public method first; its result is used
 * only when the patch reports that it supports the call.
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
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;

/**
 * This class contains references to views declared in {@code res/layout/adapter_system_message_unread.xml}.
 */
public final class AdapterSystemMessageUnreadBinding implements ViewBinding {
  /**
   * Shared static patch hook consulted at the start of each public method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZImageView rootView;

  @NonNull
  public final ZZImageView imgUnread;

  private AdapterSystemMessageUnreadBinding(@NonNull ZZImageView rootView,
      @NonNull ZZImageView imgUnread) {
    this.rootView = rootView;
    this.imgUnread = imgUnread;
  }

  @Override
  @NonNull
  public ZZImageView getRoot() {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageUnreadBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61487, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZImageView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterSystemMessageUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageUnreadBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61484, new Class[]{LayoutInflater.class}, AdapterSystemMessageUnreadBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageUnreadBinding) proxyResult.result;
    }
    // Same as inflating with a null parent and no attach, so the image view gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMessageUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageUnreadBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61485, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageUnreadBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageUnreadBinding) proxyResult.result;
    }
    // attachToRoot stays false so the inflater returns the image view rather than the parent;
    // attaching afterward requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.adapter_system_message_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMessageUnreadBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageUnreadBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61486, new Class[]{View.class}, AdapterSystemMessageUnreadBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageUnreadBinding) proxyResult.result;
    }

    // With no child to look up, this check is what rejects a null root; without it the casts below
    // would pass null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ZZImageView makes this cast throw ClassCastException.
    return new AdapterSystemMessageUnreadBinding((ZZImageView) rootView, (ZZImageView) rootView);
  }
}
