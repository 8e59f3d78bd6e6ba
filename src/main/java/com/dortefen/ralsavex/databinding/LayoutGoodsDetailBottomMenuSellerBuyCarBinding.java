/*
 * Wraps a view tree whose root is a ZZLinearLayout containing two required text views, exposing
 * the root and both children as final fields. Either inflate method ends by passing the inflated
 * root to bind, which also accepts an already inflated view. bind resolves the children in order
 * and, on the first missing one, throws a NullPointerException whose message carries that view's
 * resource name. Every public method except getRootLayout first offers a Robust patch the chance
 * to return a result and skip the body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutGoodsDetailBottomMenuSellerBuyCarBinding implements ViewBinding {
  /**
   * Patch hook read by every PatchProxy.proxy call in this class; methods run their own bodies for
   * anything no patch handles.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutBottomMenuSellerBuyCar;

  @NonNull
  public final ZZTextView tvSellerLeftBuyCar;

  @NonNull
  public final ZZTextView tvSellerRightBuyCar;

  private LayoutGoodsDetailBottomMenuSellerBuyCarBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutBottomMenuSellerBuyCar, @NonNull ZZTextView tvSellerLeftBuyCar,
      @NonNull ZZTextView tvSellerRightBuyCar) {
    this.rootView = rootView;
    // The same view as rootView, because bind passes the cast root for both arguments.
    this.layoutBottomMenuSellerBuyCar = layoutBottomMenuSellerBuyCar;
    this.tvSellerLeftBuyCar = tvSellerLeftBuyCar;
    this.tvSellerRightBuyCar = tvSellerRightBuyCar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If a patch handles getRoot, its view is returned instead of rootView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,  9851, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (View)proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    // Gives the root typed as ZZLinearLayout, without going through the patch check.
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBuyCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,  9848, new Class[]{LayoutInflater.class}, LayoutGoodsDetailBottomMenuSellerBuyCarBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBuyCarBinding)proxyResult.result;
    }

    // Passes a null parent and false, so the result is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBuyCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,  9849, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutGoodsDetailBottomMenuSellerBuyCarBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBuyCarBinding)proxyResult.result;
    }

    // attachToRoot is false so inflate returns this layout's root for bind rather than the parent;
    // attaching is then done manually.
    View root = inflater.inflate(R.layout.ajc, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBuyCarBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,  9850, new Class[]{View.class}, LayoutGoodsDetailBottomMenuSellerBuyCarBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBuyCarBinding)proxyResult.result;
    }

    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ZZLinearLayout, before either lookup.
      ZZLinearLayout layoutBottomMenuSellerBuyCar = (ZZLinearLayout) rootView;

      id = R.id.fgy;
      ZZTextView tvSellerLeftBuyCar = rootView.findViewById(id);
      if (tvSellerLeftBuyCar == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if the first one returned null, control already left the
      // block with id still R.id.fgy, and this one never runs.
      id = R.id.fh1;
      ZZTextView tvSellerRightBuyCar = rootView.findViewById(id);
      if (tvSellerRightBuyCar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root fills both rootView and
      // layoutBottomMenuSellerBuyCar.
      return new LayoutGoodsDetailBottomMenuSellerBuyCarBinding((ZZLinearLayout) rootView,
          layoutBottomMenuSellerBuyCar, tvSellerLeftBuyCar, tvSellerRightBuyCar);
    }
    // getResourceName maps the failed id to its package:type/entry name, throwing
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
