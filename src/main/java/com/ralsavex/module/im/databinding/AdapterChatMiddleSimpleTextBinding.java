/*
 * Binds a chat row whose only required child is a title text view, and exposes it as tvTitle
 * beside the root layout. inflate produces the view tree and bind checks for the title before the
 * private constructor runs. Every public method first offers its call to PatchProxy through
 * changeQuickRedirect.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatMiddleSimpleTextBinding implements ViewBinding {
  /**
   * A static hook read by every PatchProxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * Reached only through bind, after bind has confirmed that the title view exists.
   */
  private AdapterChatMiddleSimpleTextBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this with the static flag false, because getRoot is the one instance method that is
    // routed through the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61359, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddleSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61356, new Class[]{LayoutInflater.class}, AdapterChatMiddleSimpleTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleSimpleTextBinding) proxyResult.result;
    }

    // Passes no parent and false, so the returned root is detached and still needs to be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddleSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is wrapped as a Byte of 1 or 0 so it fits the Object array passed to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61357, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleSimpleTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleSimpleTextBinding) proxyResult.result;
    }

    // Inflates without attaching so the view handed to bind is this layout's root rather than the
    // parent.
    View root = inflater.inflate(LayoutRes2.adapter_chat_middle_simple_text, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddleSimpleTextBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61358, new Class[]{View.class}, AdapterChatMiddleSimpleTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleSimpleTextBinding) proxyResult.result;
    }

    // With a single required child, a plain null check replaces the labeled block that the other
    // bindings use.
    int id = ViewIds.tv_title;
    ZZTextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      // Looks up the resource name of the id so the exception names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ZZLinearLayout, or this cast throws ClassCastException.
    return new AdapterChatMiddleSimpleTextBinding((ZZLinearLayout) rootView, tvTitle);
  }
}
