/*
 * Binds the layout_chat_risk_tip_fixed layout to one ZZLinearLayout, found by ID under a parent
 * the caller supplies. inflate adds the layout's views straight into that parent and then calls
 * bind on it, so the parent itself becomes the binding root. Both static methods first ask
 * PatchProxy for a substitute result, and the normal inflation or lookup runs only when it
 * declines.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

import java.util.Objects;

public final class LayoutChatRiskTipFixedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZLinearLayout layoutTopRiskContainerFixed;

  private LayoutChatRiskTipFixedBinding(@NonNull View rootView,
      @NonNull ZZLinearLayout layoutTopRiskContainerFixed) {
    this.rootView = rootView;
    this.layoutTopRiskContainerFixed = layoutTopRiskContainerFixed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRiskTipFixedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passes the arguments, their classes and a fixed number to PatchProxy; when the result
    // reports isSupported, that result is returned and nothing is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null,
        changeQuickRedirect, true, 61664, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutChatRiskTipFixedBinding.class);
    if (result.isSupported) {
      return (LayoutChatRiskTipFixedBinding) result.result;
    }
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the views to parent, which is why
    // parent, not a returned view, is bound next.
    inflater.inflate(LayoutRes2.layout_chat_risk_tip_fixed, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChatRiskTipFixedBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 61665, new Class[]{View.class}, LayoutChatRiskTipFixedBinding.class);
    if (result.isSupported) {
      return (LayoutChatRiskTipFixedBinding) result.result;
    }
    int id = ViewIds.layout_top_risk_container_fixed;
    ZZLinearLayout layoutTopRiskContainerFixed = rootView.findViewById(id);
    // A missing view throws NullPointerException naming the ID's resource, so a layout edit that
    // drops this ID fails here at bind time.
    if (layoutTopRiskContainerFixed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutChatRiskTipFixedBinding(rootView, layoutTopRiskContainerFixed);
  }

  /**
   * Static hook handed to every PatchProxy.proxy call in this class; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
