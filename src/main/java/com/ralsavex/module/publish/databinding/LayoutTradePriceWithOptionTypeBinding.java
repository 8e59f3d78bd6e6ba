/*
 * Binds the views of the layout_trade_price_with_option_type layout, a name text and a container
 * for option views, to typed fields. inflate builds the tree and hands its root to bind, which
 * finds the two children by id and passes them to the private constructor. Each method first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect and returns that result when it is
 * supported, otherwise running its own code.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res.publish.values.LayoutIds;
import app.res5.ViewIds;

public final class LayoutTradePriceWithOptionTypeBinding implements ViewBinding {
  /**
   * Shared by all methods as the redirect argument to PatchProxy.proxy, so setting it affects
   * every method of the class together.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView tradePriceName;

  @NonNull
  public final ZZLinearLayout tradePriceOptionContainer;

  /**
   * Private, so instances come only from bind, and only after both children were found.
   */
  private LayoutTradePriceWithOptionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView tradePriceName,
      @NonNull ZZLinearLayout tradePriceOptionContainer) {
    this.rootView = rootView;
    this.tradePriceName = tradePriceName;
    this.tradePriceOptionContainer = tradePriceOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Passes this and false as an instance call, where the static methods pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68566,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutTradePriceWithOptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68563,
        new Class[]{LayoutInflater.class}, LayoutTradePriceWithOptionTypeBinding.class);
    if (result.isSupported) {
      return (LayoutTradePriceWithOptionTypeBinding) result.result;
    }
    // Uses a null parent and no attachment, giving a detached tree whose root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradePriceWithOptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68564,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutTradePriceWithOptionTypeBinding.class);
    if (result.isSupported) {
      return (LayoutTradePriceWithOptionTypeBinding) result.result;
    }
    // Attachment is always deferred to addView, so bind receives the inflated layout root and not
    // parent.
    View root = inflater.inflate(LayoutIds.layout_trade_price_with_option_type, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradePriceWithOptionTypeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68565,
        new Class[]{View.class}, LayoutTradePriceWithOptionTypeBinding.class);
    if (result.isSupported) {
      return (LayoutTradePriceWithOptionTypeBinding) result.result;
    }
    // On leaving the block, id holds the view that could not be found.
    int id;
    // The name is looked up before the container, so when both are missing only the name's id is
    // reported.
    missingId: {
      id = ViewIds.trade_price_name;
      ZZTextView tradePriceName = (ZZTextView) rootView.findViewById(id);
      if (tradePriceName == null) {
        break missingId;
      }

      id = ViewIds.trade_price_option_container;
      // A view with this id but of another type throws ClassCastException at the cast rather than
      // reaching the null check.
      ZZLinearLayout tradePriceOptionContainer = (ZZLinearLayout) rootView.findViewById(id);
      if (tradePriceOptionContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // both children were found.
      return new LayoutTradePriceWithOptionTypeBinding((ConstraintLayout) rootView, tradePriceName,
          tradePriceOptionContainer);
    }
    // getResourceName resolves the failing id to its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
