/*
 * Binds a layout whose single looked-up child is the arrow image ZZImageView. Here the binding's
 * root is the parent ViewGroup passed to inflate, not a view created for the binding. inflate adds
 * R.layout.ap0 straight into that parent and then runs bind on the parent, so the arrow is
 * searched for across the parent's whole subtree.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutSideSlipBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final ZZImageView ivArrow;

  private LayoutSideSlipBinding(@NonNull View rootView, @NonNull ZZImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Has no PatchProxy check, unlike the other methods here. When built through inflate, this
    // returns the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static LayoutSideSlipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10271, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutSideSlipBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSideSlipBinding) proxyResult.result;
    }
    // The @NonNull annotation is not checked at runtime, so this explicit check fails fast with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // no addView call follows.
    inflater.inflate(R.layout.ap0, parent);
    // Binds against parent rather than the inflated view, so findViewById searches every child of
    // parent, including any that were already there.
    return bind(parent);
  }

  @NonNull
  public static LayoutSideSlipBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10272, new Class[]{View.class}, LayoutSideSlipBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutSideSlipBinding) proxyResult.result;
    }
    // Each lookup records its ID first, so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.blz;
      ZZImageView ivArrow = rootView.findViewById(R.id.blz);
      if (ivArrow == null) {
        break missingId;
      }

      return new LayoutSideSlipBinding(rootView, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
