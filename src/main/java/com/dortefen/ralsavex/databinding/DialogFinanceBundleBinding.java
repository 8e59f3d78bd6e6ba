/*
 * Holds typed references to the views of layout R.layout.te, the root plus thirteen required
 * children. The inflate methods create the tree, attach it to a parent only on request, and
 * delegate to bind. bind looks up each child by ID in a fixed order, and on the first null it
 * stops and throws NullPointerException naming that ID. Every method first offers the call to
 * PatchProxy.proxy through the static changeQuickRedirect, and uses the proxy's result only when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * A view binding class for the layout R.layout.te.
 */
public final class DialogFinanceBundleBinding implements ViewBinding {
  /**
   * This static field is shared by all instances and passed to every PatchProxy.proxy call below,
   * each with a different integer constant.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is the same object as the public background field, because bind passes the root for both.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView amountA;

  @NonNull
  public final ExcludeFontPaddingTextView amountB;

  @NonNull
  public final ZZRelativeLayout background;

  @NonNull
  public final ZZTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clFirstContent;

  @NonNull
  public final ConstraintLayout clSecondContent;

  @NonNull
  public final ZZImageView close;

  @NonNull
  public final ZZLinearLayout commonDialogContentLayout;

  @NonNull
  public final ZZTextView commonDialogTitle;

  @NonNull
  public final ExcludeFontPaddingTextView detailsA;

  @NonNull
  public final ExcludeFontPaddingTextView detailsB;

  @NonNull
  public final ExcludeFontPaddingTextView saveAmt;

  @NonNull
  public final ExcludeFontPaddingTextView titleA;

  @NonNull
  public final ExcludeFontPaddingTextView titleB;

  /**
   * The constructor is private, so instances exist only through bind. The argument order must
   * match the single call in bind, because every argument except the root is a View subtype and a
   * swap between same-typed parameters compiles silently.
   */
  private DialogFinanceBundleBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ExcludeFontPaddingTextView amountA, @NonNull ExcludeFontPaddingTextView amountB,
      @NonNull ZZRelativeLayout background, @NonNull ZZTextView btnConfirm,
      @NonNull ConstraintLayout clFirstContent, @NonNull ConstraintLayout clSecondContent,
      @NonNull ZZImageView close, @NonNull ZZLinearLayout commonDialogContentLayout,
      @NonNull ZZTextView commonDialogTitle, @NonNull ExcludeFontPaddingTextView detailsA,
      @NonNull ExcludeFontPaddingTextView detailsB, @NonNull ExcludeFontPaddingTextView saveAmt,
      @NonNull ExcludeFontPaddingTextView titleA, @NonNull ExcludeFontPaddingTextView titleB) {
    this.rootView = rootView;
    this.amountA = amountA;
    this.amountB = amountB;
    this.background = background;
    this.btnConfirm = btnConfirm;
    this.clFirstContent = clFirstContent;
    this.clSecondContent = clSecondContent;
    this.close = close;
    this.commonDialogContentLayout = commonDialogContentLayout;
    this.commonDialogTitle = commonDialogTitle;
    this.detailsA = detailsA;
    this.detailsB = detailsB;
    this.saveAmt = saveAmt;
    this.titleA = titleA;
    this.titleB = titleB;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The proxy gets an empty argument array and this as the target. If isSupported is false, the
    // typed getRootLayout() result is returned as a plain View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6780, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    // Unlike getRoot, this path has no proxy check, so it always returns the stored root.
    return rootView;
  }

  /**
   * Inflates the tree represented in the layout file, without attaching the binding to a parent.
   */
  @NonNull
  public static DialogFinanceBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflate(inflater, null, false). Its own proxy check runs before the
    // three-argument method runs its check.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6777, new Class[]{LayoutInflater.class}, DialogFinanceBundleBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFinanceBundleBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaching it to the given parent.
   */
  @NonNull
  public static DialogFinanceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as a boxed Byte, 1 or 0, matching the Boolean.TYPE entry in the
    // type list.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6778, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFinanceBundleBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFinanceBundleBinding) proxyResult.result;
    }
    // Inflation never attaches here. When attachToParent is true, the next line adds the root
    // itself, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the root layout to a DialogFinanceBundleBinding instance.
   */
  @NonNull
  public static DialogFinanceBundleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6779, new Class[]{View.class}, DialogFinanceBundleBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFinanceBundleBinding) proxyResult.result;
    }
    int id;
    // Each lookup that returns null sets id and breaks out of this block. For example, if both g_
    // and q8 were absent, the g_ check runs first and its name is the one reported. Each cast
    // throws ClassCastException if the view under that ID has another type.
    missingId: {
      // R.id.g9
      ExcludeFontPaddingTextView amountA = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.g9);
      if (amountA == null) {
        id = R.id.g9;
        break missingId;
      }

      // R.id.g_
      ExcludeFontPaddingTextView amountB = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.g_);
      if (amountB == null) {
        id = R.id.g_;
        break missingId;
      }

      // background is the root itself, not found by ID, so a root that is not a ZZRelativeLayout
      // throws ClassCastException here. That happens only after amountA and amountB were found.
      ZZRelativeLayout background = (ZZRelativeLayout) rootView;
      // R.id.q8
      ZZTextView btnConfirm = (ZZTextView) rootView.findViewById(R.id.q8);
      if (btnConfirm == null) {
        id = R.id.q8;
        break missingId;
      }

      // R.id.zl
      ConstraintLayout clFirstContent = (ConstraintLayout) rootView.findViewById(R.id.zl);
      if (clFirstContent == null) {
        id = R.id.zl;
        break missingId;
      }

      // R.id.a21
      ConstraintLayout clSecondContent = (ConstraintLayout) rootView.findViewById(R.id.a21);
      if (clSecondContent == null) {
        id = R.id.a21;
        break missingId;
      }

      // R.id.a3r
      ZZImageView close = (ZZImageView) rootView.findViewById(R.id.a3r);
      if (close == null) {
        id = R.id.a3r;
        break missingId;
      }

      // R.id.a4v
      ZZLinearLayout commonDialogContentLayout = (ZZLinearLayout) rootView.findViewById(R.id.a4v);
      if (commonDialogContentLayout == null) {
        id = R.id.a4v;
        break missingId;
      }

      // R.id.a52
      ZZTextView commonDialogTitle = (ZZTextView) rootView.findViewById(R.id.a52);
      if (commonDialogTitle == null) {
        id = R.id.a52;
        break missingId;
      }

      // R.id.acc
      ExcludeFontPaddingTextView detailsA = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.acc);
      if (detailsA == null) {
        id = R.id.acc;
        break missingId;
      }

      // R.id.acd
      ExcludeFontPaddingTextView detailsB = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.acd);
      if (detailsB == null) {
        id = R.id.acd;
        break missingId;
      }

      // R.id.djo
      ExcludeFontPaddingTextView saveAmt = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.djo);
      if (saveAmt == null) {
        id = R.id.djo;
        break missingId;
      }

      // R.id.efc
      ExcludeFontPaddingTextView titleA = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.efc);
      if (titleA == null) {
        id = R.id.efc;
        break missingId;
      }

      // R.id.efd
      ExcludeFontPaddingTextView titleB = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.efd);
      if (titleB == null) {
        id = R.id.efd;
        break missingId;
      }

      // Reaching this line means all twelve looked-up views were non-null. The root is cast a
      // second time to fill the private rootView field.
      return new DialogFinanceBundleBinding((ZZRelativeLayout) rootView, amountA, amountB,
          background, btnConfirm, clFirstContent, clSecondContent, close, commonDialogContentLayout,
          commonDialogTitle, detailsA, detailsB, saveAmt, titleA, titleB);
    }
    // This runs only after a break, with id set by the failing check. getResourceName yields the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
