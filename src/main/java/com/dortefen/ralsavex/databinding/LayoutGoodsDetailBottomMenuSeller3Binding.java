/*
 * Wraps a view tree whose root is a ZZLinearLayout holding one required text view, exposing both
 * as final fields. The two inflate methods inflate the layout and hand its root to bind, and bind
 * can also wrap a view that already exists. Every public method except getRootLayout first lets a
 * Robust patch supply its result.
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

public final class LayoutGoodsDetailBottomMenuSeller3Binding implements ViewBinding {
  /**
   * Patch hook checked by each PatchProxy.proxy call below; when it handles nothing, every method
   * falls through to its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutBottomMenuSeller;

  @NonNull
  public final ZZTextView tvSellerSingle;

  private LayoutGoodsDetailBottomMenuSeller3Binding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutBottomMenuSeller, @NonNull ZZTextView tvSellerSingle) {
    this.rootView = rootView;
    // Holds the same object as rootView, because bind passes the cast root for both.
    this.layoutBottomMenuSeller = layoutBottomMenuSeller;
    this.tvSellerSingle = tvSellerSingle;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,  9843, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (View)proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    // Same view as getRoot, typed as ZZLinearLayout and returned without a patch check.
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSeller3Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,  9840, new Class[]{LayoutInflater.class}, LayoutGoodsDetailBottomMenuSeller3Binding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSeller3Binding)proxyResult.result;
    }

    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSeller3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,  9841, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutGoodsDetailBottomMenuSeller3Binding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSeller3Binding)proxyResult.result;
    }

    // Inflating with attachToRoot false keeps the result as this layout's root for bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ajb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSeller3Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,  9842, new Class[]{View.class}, LayoutGoodsDetailBottomMenuSeller3Binding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSeller3Binding)proxyResult.result;
    }

    // Throws ClassCastException if the root is not a ZZLinearLayout, before the child lookup.
    ZZLinearLayout layoutBottomMenuSeller = (ZZLinearLayout) rootView;

    ZZTextView tvSellerSingle = rootView.findViewById(R.id.fh3);
    // With only one required child the check is inline rather than a labeled block; a missing view
    // throws a NullPointerException carrying its package:type/entry resource name.
    if (tvSellerSingle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fh3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutGoodsDetailBottomMenuSeller3Binding((ZZLinearLayout) rootView,
        layoutBottomMenuSeller, tvSellerSingle);
  }
}
