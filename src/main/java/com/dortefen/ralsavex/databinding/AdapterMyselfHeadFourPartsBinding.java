/*
 * Wraps an inflated header layout (R.layout.i9) rooted at a ZZLinearLayout and exposes sixteen
 * typed child views in four blocks: buyed, issued, loved and selled. Each block is a
 * ZZRelativeLayout paired with a ZZRedDotView and two ZZTextViews for count and title. inflate
 * builds the view tree and passes it to bind, which looks up all sixteen children in a fixed order
 * and throws a NullPointerException that names the first missing one. Each public method except
 * getRootLayout first offers the call to PatchProxy and returns its result when the proxy reports
 * support. The class only holds references and sets nothing on the views.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyselfHeadFourPartsBinding implements ViewBinding {
  /**
   * Static redirect consulted at the start of getRoot, both inflate overloads and bind; when it
   * reports isSupported, the proxied result is returned unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout, returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * First of four block containers; each block also has a Content red-dot view, a Count text and a
   * Title text declared below, making sixteen views besides the root.
   */
  @NonNull
  public final ZZRelativeLayout layoutBuyed;

  @NonNull
  public final ZZRelativeLayout layoutIssued;

  @NonNull
  public final ZZRelativeLayout layoutLoved;

  @NonNull
  public final ZZRelativeLayout layoutSelled;

  /**
   * Red-dot views are typed ZZRedDotView rather than ZZTextView, so bind finds them by id and its
   * assignment assumes that type at the matching ids.
   */
  @NonNull
  public final ZZRedDotView tvBuyedContent;

  @NonNull
  public final ZZTextView tvBuyedCount;

  @NonNull
  public final ZZTextView tvBuyedTitle;

  @NonNull
  public final ZZRedDotView tvIssuedContent;

  @NonNull
  public final ZZTextView tvIssuedCount;

  @NonNull
  public final ZZTextView tvIssuedTitle;

  @NonNull
  public final ZZRedDotView tvLovedContent;

  @NonNull
  public final ZZTextView tvLovedCount;

  @NonNull
  public final ZZTextView tvLovedTitle;

  @NonNull
  public final ZZRedDotView tvSelledContent;

  @NonNull
  public final ZZTextView tvSelledCount;

  @NonNull
  public final ZZTextView tvSelledTitle;

  /**
   * Private, so bind is the only caller, and it passes views only after confirming that none of
   * them is null.
   */
  private AdapterMyselfHeadFourPartsBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRelativeLayout layoutBuyed, @NonNull ZZRelativeLayout layoutIssued,
      @NonNull ZZRelativeLayout layoutLoved, @NonNull ZZRelativeLayout layoutSelled,
      @NonNull ZZRedDotView tvBuyedContent, @NonNull ZZTextView tvBuyedCount,
      @NonNull ZZTextView tvBuyedTitle, @NonNull ZZRedDotView tvIssuedContent,
      @NonNull ZZTextView tvIssuedCount, @NonNull ZZTextView tvIssuedTitle,
      @NonNull ZZRedDotView tvLovedContent, @NonNull ZZTextView tvLovedCount,
      @NonNull ZZTextView tvLovedTitle, @NonNull ZZRedDotView tvSelledContent,
      @NonNull ZZTextView tvSelledCount, @NonNull ZZTextView tvSelledTitle) {
    this.rootView = rootView;
    this.layoutBuyed = layoutBuyed;
    this.layoutIssued = layoutIssued;
    this.layoutLoved = layoutLoved;
    this.layoutSelled = layoutSelled;
    this.tvBuyedContent = tvBuyedContent;
    this.tvBuyedCount = tvBuyedCount;
    this.tvBuyedTitle = tvBuyedTitle;
    this.tvIssuedContent = tvIssuedContent;
    this.tvIssuedCount = tvIssuedCount;
    this.tvIssuedTitle = tvIssuedTitle;
    this.tvLovedContent = tvLovedContent;
    this.tvLovedCount = tvLovedCount;
    this.tvLovedTitle = tvLovedTitle;
    this.tvSelledContent = tvSelledContent;
    this.tvSelledCount = tvSelledCount;
    this.tvSelledTitle = tvSelledTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6009, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Same root object as getRootLayout, returned under the View type that the ViewBinding
    // interface declares.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterMyselfHeadFourPartsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6006, new Class[]{LayoutInflater.class}, AdapterMyselfHeadFourPartsBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfHeadFourPartsBinding) result.result;
    }
    // Delegates with a null parent and false, which yields a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyselfHeadFourPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6007, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfHeadFourPartsBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfHeadFourPartsBinding) result.result;
    }
    // The inflater is never asked to attach; parent still supplies layout params, and attaching is
    // done explicitly below so bind always receives the new root.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyselfHeadFourPartsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6008, new Class[]{View.class}, AdapterMyselfHeadFourPartsBinding.class);
    if (result.isSupported) {
      return (AdapterMyselfHeadFourPartsBinding) result.result;
    }
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, the four containers first and then content, count and title
      // per block. Example: if R.id.f24 were absent, the eight views before it would be found, id
      // would hold R.id.f24, and the message would name it.
      id = R.id.bwo;
      ZZRelativeLayout layoutBuyed = rootView.findViewById(R.id.bwo);
      if (layoutBuyed == null) {
        break missingId;
      }

      id = R.id.by_;
      ZZRelativeLayout layoutIssued = rootView.findViewById(R.id.by_);
      if (layoutIssued == null) {
        break missingId;
      }

      id = R.id.byl;
      ZZRelativeLayout layoutLoved = rootView.findViewById(R.id.byl);
      if (layoutLoved == null) {
        break missingId;
      }

      id = R.id.c0m;
      ZZRelativeLayout layoutSelled = rootView.findViewById(R.id.c0m);
      if (layoutSelled == null) {
        break missingId;
      }

      id = R.id.eqc;
      ZZRedDotView tvBuyedContent = rootView.findViewById(R.id.eqc);
      if (tvBuyedContent == null) {
        break missingId;
      }

      id = R.id.eqd;
      ZZTextView tvBuyedCount = rootView.findViewById(R.id.eqd);
      if (tvBuyedCount == null) {
        break missingId;
      }

      id = R.id.eqe;
      ZZTextView tvBuyedTitle = rootView.findViewById(R.id.eqe);
      if (tvBuyedTitle == null) {
        break missingId;
      }

      id = R.id.f23;
      ZZRedDotView tvIssuedContent = rootView.findViewById(R.id.f23);
      if (tvIssuedContent == null) {
        break missingId;
      }

      id = R.id.f24;
      ZZTextView tvIssuedCount = rootView.findViewById(R.id.f24);
      if (tvIssuedCount == null) {
        break missingId;
      }

      id = R.id.f25;
      ZZTextView tvIssuedTitle = rootView.findViewById(R.id.f25);
      if (tvIssuedTitle == null) {
        break missingId;
      }

      id = R.id.f5a;
      ZZRedDotView tvLovedContent = rootView.findViewById(R.id.f5a);
      if (tvLovedContent == null) {
        break missingId;
      }

      id = R.id.f5b;
      ZZTextView tvLovedCount = rootView.findViewById(R.id.f5b);
      if (tvLovedCount == null) {
        break missingId;
      }

      id = R.id.f5c;
      ZZTextView tvLovedTitle = rootView.findViewById(R.id.f5c);
      if (tvLovedTitle == null) {
        break missingId;
      }

      id = R.id.fgt;
      ZZRedDotView tvSelledContent = rootView.findViewById(R.id.fgt);
      if (tvSelledContent == null) {
        break missingId;
      }

      id = R.id.fgu;
      ZZTextView tvSelledCount = rootView.findViewById(R.id.fgu);
      if (tvSelledCount == null) {
        break missingId;
      }

      id = R.id.fgv;
      ZZTextView tvSelledTitle = rootView.findViewById(R.id.fgv);
      if (tvSelledTitle == null) {
        break missingId;
      }

      // Casts the root to ZZLinearLayout; a root of another type throws ClassCastException only
      // after all sixteen lookups succeed.
      return new AdapterMyselfHeadFourPartsBinding((ZZLinearLayout) rootView, layoutBuyed,
          layoutIssued, layoutLoved, layoutSelled, tvBuyedContent, tvBuyedCount, tvBuyedTitle,
          tvIssuedContent, tvIssuedCount, tvIssuedTitle, tvLovedContent, tvLovedCount, tvLovedTitle,
          tvSelledContent, tvSelledCount, tvSelledTitle);
    }
    // Reachable only through a break from the labeled block, so id is the first failed lookup;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
