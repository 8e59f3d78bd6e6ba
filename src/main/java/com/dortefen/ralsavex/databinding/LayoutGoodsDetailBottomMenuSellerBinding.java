/*
 * Wraps a view tree whose root is a ZZLinearLayout with two required text views, exposing root and
 * children as final fields. inflate(inflater) delegates to the three-argument inflate, which
 * inflates detached, optionally adds the root to the parent, and calls bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing. Every public
 * method except getRootLayout lets a Robust patch replace its result first.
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

public final class LayoutGoodsDetailBottomMenuSellerBinding implements ViewBinding {
  /**
   * Patch hook consulted by each PatchProxy.proxy call; when no patch handles a method, its normal
   * body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutBottomMenuSeller;

  @NonNull
  public final ZZTextView tvSellerLeft;

  @NonNull
  public final ZZTextView tvSellerRight;

  private LayoutGoodsDetailBottomMenuSellerBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutBottomMenuSeller, @NonNull ZZTextView tvSellerLeft,
      @NonNull ZZTextView tvSellerRight) {
    this.rootView = rootView;
    // Same object as rootView, since bind supplies the cast root for both parameters.
    this.layoutBottomMenuSeller = layoutBottomMenuSeller;
    this.tvSellerLeft = tvSellerLeft;
    this.tvSellerRight = tvSellerRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A patch handling getRoot returns its own view instead of rootView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,  9847, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (View)proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    // Returns the root typed as ZZLinearLayout, skipping the patch check that getRoot performs.
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,  9844, new Class[]{LayoutInflater.class}, LayoutGoodsDetailBottomMenuSellerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBinding)proxyResult.result;
    }

    // Uses a null parent with no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,  9845, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutGoodsDetailBottomMenuSellerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBinding)proxyResult.result;
    }

    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailBottomMenuSellerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,  9846, new Class[]{View.class}, LayoutGoodsDetailBottomMenuSellerBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutGoodsDetailBottomMenuSellerBinding)proxyResult.result;
    }

    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A root of any type other than ZZLinearLayout throws ClassCastException here.
      ZZLinearLayout layoutBottomMenuSeller = (ZZLinearLayout) rootView;

      id = R.id.fgx;
      ZZTextView tvSellerLeft = rootView.findViewById(id);
      if (tvSellerLeft == null) {
        break missingId;
      }

      // Reached only after the first lookup succeeds; if this one fails, id holds R.id.fh0, so the
      // message names this second view and not the first.
      id = R.id.fh0;
      ZZTextView tvSellerRight = rootView.findViewById(id);
      if (tvSellerRight == null) {
        break missingId;
      }

      // Both children were found, so the binding is built with the root passed as rootView and as
      // layoutBottomMenuSeller.
      return new LayoutGoodsDetailBottomMenuSellerBinding((ZZLinearLayout) rootView,
          layoutBottomMenuSeller, tvSellerLeft, tvSellerRight);
    }
    // getResourceName converts id to its package:type/entry name; an id with no resource name
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
