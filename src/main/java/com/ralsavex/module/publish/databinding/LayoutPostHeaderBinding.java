/*
 * Gives typed access to the views of a post header layout: a counter text, a retry text, an
 * editable title, and a horizontally scrolling section with its label. Callers either inflate,
 * which builds the layout and passes its root to bind, or call bind on a view they already hold.
 * bind checks the five children in a fixed order and throws on the first one absent, so a returned
 * binding holds only non-null views. Each public method first offers its arguments to PatchProxy
 * and returns the patch result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPostHeaderBinding implements ViewBinding {
  /**
   * Static hook consulted by each PatchProxy.proxy call here, in the static inflate and bind
   * methods as well as in getRoot.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView counterTv;

  @NonNull
  public final ZZTextView failRetry;

  @NonNull
  public final ZZEditText goodTitle;

  @NonNull
  public final HorizontalScrollView groupSectionHcv;

  @NonNull
  public final ZZTextView groupSectionTv;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutPostHeaderBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView counterTv,
      @NonNull ZZTextView failRetry, @NonNull ZZEditText goodTitle,
      @NonNull HorizontalScrollView groupSectionHcv, @NonNull ZZTextView groupSectionTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.failRetry = failRetry;
    this.goodTitle = goodTitle;
    this.groupSectionHcv = groupSectionHcv;
    this.groupSectionTv = groupSectionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68432, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // Without a patch, getRoot and getRootLayout return the same ZZLinearLayout; getRoot is just
    // typed as View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68429, new Class[]{LayoutInflater.class}, LayoutPostHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostHeaderBinding) proxyResult.result;
    }
    // Same as inflating with a null parent and no attach, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68430, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutPostHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostHeaderBinding) proxyResult.result;
    }
    // attachToRoot is always false here, so the inflater only uses parent for layout params and
    // the flag below decides whether root is added.
    View root = inflater.inflate(LayoutRes2.layout_post_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68431, new Class[]{View.class}, LayoutPostHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostHeaderBinding) proxyResult.result;
    }
    int id;
    // Ids are checked in the order counter_tv, fail_retry, good_title, group_section_hcv,
    // group_section_tv, each set into id before its lookup; for example, if the first two exist
    // and good_title does not, id holds good_title when the block is left.
    missingId: {
      id = ViewIds.counter_tv;
      ZZTextView counterTv = rootView.findViewById(id);
      if (counterTv == null) {
        break missingId;
      }

      id = ViewIds.fail_retry;
      ZZTextView failRetry = rootView.findViewById(id);
      if (failRetry == null) {
        break missingId;
      }

      id = ViewIds.good_title;
      ZZEditText goodTitle = rootView.findViewById(id);
      if (goodTitle == null) {
        break missingId;
      }

      id = ViewIds.group_section_hcv;
      HorizontalScrollView groupSectionHcv = rootView.findViewById(id);
      if (groupSectionHcv == null) {
        break missingId;
      }

      id = ViewIds.group_section_tv;
      ZZTextView groupSectionTv = rootView.findViewById(id);
      if (groupSectionTv == null) {
        break missingId;
      }

      // The root is cast to ZZLinearLayout only after all five lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new LayoutPostHeaderBinding((ZZLinearLayout) rootView, counterTv, failRetry, goodTitle,
          groupSectionHcv, groupSectionTv);
    }
    // Reached only by a break; the id left from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
