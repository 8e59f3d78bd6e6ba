/*
 * Binds the layout_chat_disconnect_prompt layout, whose root ZZRelativeLayout is also exposed as
 * layoutImsdkFail, so bind does no id lookups. inflate creates the tree from
 * LayoutRes2.layout_chat_disconnect_prompt, optionally adds it to the parent, and hands the root
 * to bind. Each method first calls PatchProxy.proxy with the static changeQuickRedirect, and when
 * isSupported is true, that result is returned in place of the method body.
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

import app.activity.tracker.LayoutRes2;

public final class LayoutChatDisconnectPromptBinding implements ViewBinding {
  /**
   * Any class can assign this static field; every PatchProxy.proxy call here reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZRelativeLayout layoutImsdkFail;

  /**
   * bind gives both parameters the same view, so rootView and layoutImsdkFail always refer to one
   * object.
   */
  private LayoutChatDisconnectPromptBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZRelativeLayout layoutImsdkFail) {
    this.rootView = rootView;
    this.layoutImsdkFail = layoutImsdkFail;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61623, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutChatDisconnectPromptBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61620, new Class[]{LayoutInflater.class}, LayoutChatDisconnectPromptBinding.class);
    if (result.isSupported) {
      return (LayoutChatDisconnectPromptBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDisconnectPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61621, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutChatDisconnectPromptBinding.class);
    if (result.isSupported) {
      return (LayoutChatDisconnectPromptBinding) result.result;
    }
    // The parent is passed only for layout params; the attach happens through addView under the
    // flag, which needs a non-null parent when true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes2.layout_chat_disconnect_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDisconnectPromptBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61622, new Class[]{View.class}, LayoutChatDisconnectPromptBinding.class);
    if (result.isSupported) {
      return (LayoutChatDisconnectPromptBinding) result.result;
    }
    // The cast below would accept null, so this check is what keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ZZRelativeLayout throws ClassCastException here.
    ZZRelativeLayout layoutImsdkFail = (ZZRelativeLayout) rootView;

    return new LayoutChatDisconnectPromptBinding((ZZRelativeLayout) rootView, layoutImsdkFail);
  }
}
