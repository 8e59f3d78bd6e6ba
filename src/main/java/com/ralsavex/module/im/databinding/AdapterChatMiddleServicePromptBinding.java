/*
 * Binds the inflated chat row for a service prompt: a constraint-based service block with icon,
 * title, keyword and content text, a separator line, and a bottom barrier and group. It exposes
 * each of these as a non-null field. inflate creates the layout from LayoutRes2 and always
 * finishes in bind. bind checks all eight child ids in a fixed order before any instance exists,
 * so a partly bound object is never created. Every public method first lets PatchProxy handle the
 * call through changeQuickRedirect, and keeps the normal body for when the proxy result is not
 * supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatMiddleServicePromptBinding implements ViewBinding {
  /**
   * Static and shared by all instances. Every method here passes it to PatchProxy.proxy before
   * doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper objects, but they are looked up by id and
   * required exactly like the visible views.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ZZTextView keepidTvServiceContent;

  @NonNull
  public final ZZTextView keepidTvServiceKeyword;

  @NonNull
  public final ZZTextView keepidTvServiceTitle;

  @NonNull
  public final View keepidViewSeparatorLine;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final ZZSimpleDraweeView sdvServiceIcon;

  /**
   * Only bind calls this, after it has found all eight children, so every field is non-null from
   * construction onward.
   */
  private AdapterChatMiddleServicePromptBinding(@NonNull ZZLinearLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Group groupBottom,
      @NonNull ZZTextView keepidTvServiceContent, @NonNull ZZTextView keepidTvServiceKeyword,
      @NonNull ZZTextView keepidTvServiceTitle, @NonNull View keepidViewSeparatorLine,
      @NonNull ConstraintLayout layoutService, @NonNull ZZSimpleDraweeView sdvServiceIcon) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.groupBottom = groupBottom;
    this.keepidTvServiceContent = keepidTvServiceContent;
    this.keepidTvServiceKeyword = keepidTvServiceKeyword;
    this.keepidTvServiceTitle = keepidTvServiceTitle;
    this.keepidViewSeparatorLine = keepidViewSeparatorLine;
    this.layoutService = layoutService;
    this.sdvServiceIcon = sdvServiceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // As an instance method it passes this and false to the proxy, while the static methods pass
    // null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61355, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    // Delegates to getRootView, which keeps the narrower ZZLinearLayout type for callers that need
    // it.
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddleServicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61352, new Class[]{LayoutInflater.class}, AdapterChatMiddleServicePromptBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleServicePromptBinding) proxyResult.result;
    }

    // Uses a null parent and attach false. The root therefore gets no layout params from a parent,
    // and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddleServicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent becomes a Byte of 1 or 0 because the proxy takes its arguments as an Object
    // array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61353, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleServicePromptBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleServicePromptBinding) proxyResult.result;
    }

    // Inflates unattached so that bind receives this layout's root. With attach true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(LayoutRes2.adapter_chat_middle_service_prompt, parent, false);
    // Adds the root only on request, after inflation and before the views are bound.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddleServicePromptBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61354, new Class[]{View.class}, AdapterChatMiddleServicePromptBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleServicePromptBinding) proxyResult.result;
    }

    // Each step overwrites this variable before its lookup, so the value at a break is the id that
    // returned null.
    int id;
    // Any null lookup breaks out of the block and reaches the throw below. The order of the steps
    // decides which id is named when several are missing.
    missingId: {
      id = ViewIds.barrier_bottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ViewIds.group_bottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = ViewIds.keepid_tv_service_content;
      ZZTextView keepidTvServiceContent = rootView.findViewById(id);
      if (keepidTvServiceContent == null) {
        break missingId;
      }

      id = ViewIds.keepid_tv_service_keyword;
      ZZTextView keepidTvServiceKeyword = rootView.findViewById(id);
      if (keepidTvServiceKeyword == null) {
        break missingId;
      }

      id = ViewIds.keepid_tv_service_title;
      ZZTextView keepidTvServiceTitle = rootView.findViewById(id);
      if (keepidTvServiceTitle == null) {
        break missingId;
      }

      id = ViewIds.keepid_view_separator_line;
      View keepidViewSeparatorLine = rootView.findViewById(id);
      if (keepidViewSeparatorLine == null) {
        break missingId;
      }

      id = ViewIds.layout_service;
      ConstraintLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = ViewIds.sdv_service_icon;
      ZZSimpleDraweeView sdvServiceIcon = rootView.findViewById(id);
      if (sdvServiceIcon == null) {
        break missingId;
      }

      // Casts the root to ZZLinearLayout, so bind requires a root of that type as well as all
      // eight children.
      return new AdapterChatMiddleServicePromptBinding((ZZLinearLayout) rootView, barrierBottom,
          groupBottom, keepidTvServiceContent, keepidTvServiceKeyword, keepidTvServiceTitle,
          keepidViewSeparatorLine, layoutService, sdvServiceIcon);
    }
    // The resource name of the failing id goes into the message, which makes a layout and binding
    // mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
