/*
 * Binds the system-message text row layout: a linear root holding a relative body layout and two
 * required text views for title and content. The one-argument inflate calls the three-argument
 * one, which inflates the layout and passes its root to bind. Bind looks up the three children by
 * id and builds a holder whose fields are final. Each public method first lets a Robust patch set
 * on changeQuickRedirect answer the call, and falls through to its own body otherwise.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * This class contains references to views declared in {@code res/layout/adapter_system_message_text.xml}.
 */
public final class AdapterSystemMessageTextBinding implements ViewBinding {
  /**
   * Static Robust patch hook read by each public method here, so one patch covers all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZRelativeLayout layoutBody;

  @NonNull
  public final ZZTextView tvContent;

  @NonNull
  public final ZZTextView tvTitle;

  private AdapterSystemMessageTextBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRelativeLayout layoutBody, @NonNull ZZTextView tvContent,
      @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTextBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61479, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterSystemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTextBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61476, new Class[]{LayoutInflater.class}, AdapterSystemMessageTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTextBinding) proxyResult.result;
    }
    // No parent and no attach: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTextBinding.changeQuickRedirect;
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while Boolean.TYPE in the
    // class array records the declared parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61477, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTextBinding) proxyResult.result;
    }
    // Attach is false here and done by hand below, so parent only supplies layout params and bind
    // receives the inflated root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(LayoutRes2.adapter_system_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMessageTextBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTextBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61478, new Class[]{View.class}, AdapterSystemMessageTextBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTextBinding) proxyResult.result;
    }
    // Holds the id of the view currently looked up, for the error message.
    int missingId;
    missingId = ViewIds.layout_body;

    // Lookups run body, content, title in that order and stop at the first null, so missingId
    // names the first absent view; e.g. if layout_body exists but tv_content does not, the message
    // carries tv_content's resource name and tv_title is never searched.
    ZZRelativeLayout layoutBody = rootView.findViewById(missingId);
    if (layoutBody != null) {
      missingId = ViewIds.tv_content;

      ZZTextView tvContent = rootView.findViewById(missingId);
      if (tvContent != null) {
        missingId = ViewIds.tv_title;

        ZZTextView tvTitle = rootView.findViewById(missingId);
        if (tvTitle != null) {
          // Reached only when all three children exist; the root cast throws ClassCastException if
          // bind is handed a view that is not a ZZLinearLayout.
          return new AdapterSystemMessageTextBinding((ZZLinearLayout) rootView, layoutBody, tvContent, tvTitle);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
