/*
 * Binds the trade price panel layout to a price text view and a ForbidPasteEditText. inflate
 * inflates the layout unattached, adds it to the parent when asked, and hands the root to bind.
 * bind finds both children by id and either builds the binding or throws with the name of the
 * first one missing. Each public method first offers its call to PatchProxy with the static
 * changeQuickRedirect and returns the proxy's result when isSupported is set.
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
import com.ralsavex.publish.widget.ForbidPasteEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanelTradeBinding implements ViewBinding {
  /**
   * Static hook shared by all bindings of this class and passed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView priceFlagTv;

  @NonNull
  public final ForbidPasteEditText tradePriceEt;

  private LayoutPanelTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView priceFlagTv, @NonNull ForbidPasteEditText tradePriceEt) {
    this.rootView = rootView;
    this.priceFlagTv = priceFlagTv;
    this.tradePriceEt = tradePriceEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68370,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutPanelTradeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68367,
        new Class[]{LayoutInflater.class}, LayoutPanelTradeBinding.class);
    if (result.isSupported) {
      return (LayoutPanelTradeBinding) result.result;
    }
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68368,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanelTradeBinding.class);
    if (result.isSupported) {
      return (LayoutPanelTradeBinding) result.result;
    }
    // Always inflated unattached, so bind receives the layout root itself; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.layout_panel_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelTradeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68369,
        new Class[]{View.class}, LayoutPanelTradeBinding.class);
    if (result.isSupported) {
      return (LayoutPanelTradeBinding) result.result;
    }
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id holding the failing lookup; for example, if price_flag_tv
    // is found but trade_price_et is not, trade_price_et is reported.
    missingId: {
      id = ViewIds.price_flag_tv;
      ZZTextView priceFlagTv = rootView.findViewById(id);
      if (priceFlagTv == null) {
        break missingId;
      }

      id = ViewIds.trade_price_et;
      ForbidPasteEditText tradePriceEt = rootView.findViewById(id);
      if (tradePriceEt == null) {
        break missingId;
      }

      // Only reached once both views are non-null, so neither field of the built binding is null.
      return new LayoutPanelTradeBinding((ConstraintLayout) rootView, priceFlagTv, tradePriceEt);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
