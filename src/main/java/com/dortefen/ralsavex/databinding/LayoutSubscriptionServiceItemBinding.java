/*
 * Binds one subscription service row built from the project's ZZ widget classes: a divider, a name
 * text and an enable switch inside a ZZRelativeLayout root. The inflate methods build R.layout.ap7
 * and hand the tree to bind. bind looks up the three children by ID, throwing with the first
 * missing ID's resource name. The root itself also serves as layoutService, so no lookup is needed
 * for it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutSubscriptionServiceItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZView divider;

  /**
   * The same object as rootView: bind assigns the cast root here instead of finding a child, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ZZRelativeLayout layoutService;

  @NonNull
  public final ZZTextView serveNameTv;

  @NonNull
  public final ZZSwitchView switchEnable;

  private LayoutSubscriptionServiceItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZView divider, @NonNull ZZRelativeLayout layoutService,
      @NonNull ZZTextView serveNameTv, @NonNull ZZSwitchView switchEnable) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutService = layoutService;
    this.serveNameTv = serveNameTv;
    this.switchEnable = switchEnable;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10280, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZRelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10277, new Class[]{LayoutInflater.class}, LayoutSubscriptionServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionServiceItemBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10278, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSubscriptionServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionServiceItemBinding) proxyResult.result;
    }
    // Inflates detached so the returned view is the row root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ap7, parent, false);
    // Requires a non-null parent when true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionServiceItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10279, new Class[]{View.class}, LayoutSubscriptionServiceItemBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSubscriptionServiceItemBinding) proxyResult.result;
    }
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.afe;
      ZZView divider = rootView.findViewById(R.id.afe);
      if (divider == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null here. A root that is not a
      // ZZRelativeLayout throws ClassCastException at this cast, not the missing-view exception.
      ZZRelativeLayout layoutService = (ZZRelativeLayout) rootView;

      // id is only reassigned for real lookups. For example, a missing name text reports R.id.e0s,
      // and a missing switch reports R.id.ea9.
      id = R.id.e0s;
      ZZTextView serveNameTv = rootView.findViewById(R.id.e0s);
      if (serveNameTv == null) {
        break missingId;
      }

      id = R.id.ea9;
      ZZSwitchView switchEnable = rootView.findViewById(R.id.ea9);
      if (switchEnable == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layoutService end
      // up as the same view.
      return new LayoutSubscriptionServiceItemBinding((ZZRelativeLayout) rootView, divider,
          layoutService, serveNameTv, switchEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
