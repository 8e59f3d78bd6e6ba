/*
 * Wraps one inflated chat row that shows a message-time bar, a top divider and a risk-tip title
 * and body, exposing each child view as a non-null field. inflate builds the view tree and passes
 * it to bind. bind looks up every required child by id, throws an exception naming the first id it
 * cannot find, and only then calls the private constructor. Each public method first hands its
 * call to PatchProxy with the shared changeQuickRedirect, and returns that result instead when it
 * is marked supported.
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

public final class AdapterChatMiddleRiskTipBinding implements ViewBinding {
  /**
   * A static hook shared by every method of this class and passed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutMessageTime;

  @NonNull
  public final View layoutTopDivider;

  @NonNull
  public final ZZTextView tvMessageTime;

  @NonNull
  public final ZZTextView tvRiskTipContent;

  @NonNull
  public final ZZTextView tvRiskTipTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every one of these
   * views exists.
   */
  private AdapterChatMiddleRiskTipBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutMessageTime, @NonNull View layoutTopDivider,
      @NonNull ZZTextView tvMessageTime, @NonNull ZZTextView tvRiskTipContent,
      @NonNull ZZTextView tvRiskTipTitle) {
    this.rootView = rootView;
    this.layoutMessageTime = layoutMessageTime;
    this.layoutTopDivider = layoutTopDivider;
    this.tvMessageTime = tvMessageTime;
    this.tvRiskTipContent = tvRiskTipContent;
    this.tvRiskTipTitle = tvRiskTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The instance is passed as the target and the static flag is false, unlike the static factory
    // methods below, which pass null and true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61351, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    // Returns the same object as getRootView, typed as View to satisfy the ViewBinding contract.
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMiddleRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61348, new Class[]{LayoutInflater.class}, AdapterChatMiddleRiskTipBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleRiskTipBinding) proxyResult.result;
    }

    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMiddleRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61349, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleRiskTipBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleRiskTipBinding) proxyResult.result;
    }

    // Inflates with attach false so the returned view is the layout's own root rather than the
    // parent, and bind searches that root.
    View root = inflater.inflate(LayoutRes2.adapter_chat_middle_risk_tip, parent, false);
    // Attaching is a separate addView step, done only when the caller asked for it.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMiddleRiskTipBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61350, new Class[]{View.class}, AdapterChatMiddleRiskTipBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterChatMiddleRiskTipBinding) proxyResult.result;
    }

    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = ViewIds.layout_message_time;
      ZZLinearLayout layoutMessageTime = rootView.findViewById(id);
      if (layoutMessageTime == null) {
        break missingId;
      }

      id = ViewIds.layout_top_divider;
      View layoutTopDivider = rootView.findViewById(id);
      if (layoutTopDivider == null) {
        break missingId;
      }

      id = ViewIds.tv_message_time;
      ZZTextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = ViewIds.tv_risk_tip_content;
      ZZTextView tvRiskTipContent = rootView.findViewById(id);
      if (tvRiskTipContent == null) {
        break missingId;
      }

      id = ViewIds.tv_risk_tip_title;
      ZZTextView tvRiskTipTitle = rootView.findViewById(id);
      if (tvRiskTipTitle == null) {
        break missingId;
      }

      // The root is cast to ZZLinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new AdapterChatMiddleRiskTipBinding((ZZLinearLayout) rootView, layoutMessageTime,
          layoutTopDivider, tvMessageTime, tvRiskTipContent, tvRiskTipTitle);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
