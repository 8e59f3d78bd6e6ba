/*
 * Binds the contact list's loading-more footer: a linear root holding a required progress bar and
 * a required text view. The one-argument inflate calls the three-argument one, which inflates the
 * layout, optionally adds it to the parent, and passes the root to bind. Bind finds both children
 * by id before building the holder. Each public method first offers the call to the Robust patch
 * on changeQuickRedirect and returns the patch's result when it is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * This class contains references to views declared in {@code res/layout/candy_contact_listview_loading_more_layout.xml}.
 */
public final class CandyContactListviewLoadingMoreLayoutBinding implements ViewBinding {
  /**
   * Static Robust hook read by each public method; one assignment affects all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZProgressBar progressbarLoading;

  @NonNull
  public final ZZTextView tvLoading;

  private CandyContactListviewLoadingMoreLayoutBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZProgressBar progressbarLoading, @NonNull ZZTextView tvLoading) {
    this.rootView = rootView;
    this.progressbarLoading = progressbarLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewLoadingMoreLayoutBinding.changeQuickRedirect;
    // A patch's result is cast to ZZLinearLayout, so a patch returning any other view type fails
    // with ClassCastException.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61491, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static CandyContactListviewLoadingMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewLoadingMoreLayoutBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61488, new Class[]{LayoutInflater.class}, CandyContactListviewLoadingMoreLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewLoadingMoreLayoutBinding) proxyResult.result;
    }
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandyContactListviewLoadingMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewLoadingMoreLayoutBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61489, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CandyContactListviewLoadingMoreLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewLoadingMoreLayoutBinding) proxyResult.result;
    }
    // Inflating against parent with attach false still yields parent-derived layout params and
    // returns the inflated root instead of the parent, which bind needs; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutRes2.candy_contact_listview_loading_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandyContactListviewLoadingMoreLayoutBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewLoadingMoreLayoutBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61490, new Class[]{View.class}, CandyContactListviewLoadingMoreLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewLoadingMoreLayoutBinding) proxyResult.result;
    }
    // Holds the id of the view currently looked up, for the error message.
    int missingId;
    missingId = ViewIds.progressbar_loading;

    // The progress bar is searched first; if it is missing, missingId still holds
    // progressbar_loading and the text view is never searched, so the error names the first absent
    // child.
    ZZProgressBar progressbarLoading = rootView.findViewById(missingId);
    if (progressbarLoading != null) {
      missingId = ViewIds.tv_loading;

      ZZTextView tvLoading = rootView.findViewById(missingId);
      if (tvLoading != null) {
        // Reached only when both children exist; the root cast throws ClassCastException for a
        // view that is not a ZZLinearLayout.
        return new CandyContactListviewLoadingMoreLayoutBinding((ZZLinearLayout) rootView, progressbarLoading, tvLoading);
      }
    }
    // The message uses the resource name of whichever id failed, e.g. tv_loading's name when only
    // the text view is absent.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
