/*
 * Binds the contact list's no-more-data footer: a linear root with one required text view for the
 * empty prompt. The one-argument inflate calls the three-argument one, which inflates the layout
 * and hands the root to bind; bind can also wrap a view that is already inflated. Each public
 * method first lets a Robust patch on changeQuickRedirect handle the call, and uses its result
 * only when the patch reports support.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * This class contains references to views declared in {@code res/layout/candy_contact_listview_no_more_data.xml}.
 */
public final class CandyContactListviewNoMoreDataBinding implements ViewBinding {
  /**
   * Static patch hook shared across all instances of this binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView tvEmptyPrompt;

  private CandyContactListviewNoMoreDataBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView tvEmptyPrompt) {
    this.rootView = rootView;
    this.tvEmptyPrompt = tvEmptyPrompt;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewNoMoreDataBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61495, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static CandyContactListviewNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewNoMoreDataBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61492, new Class[]{LayoutInflater.class}, CandyContactListviewNoMoreDataBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewNoMoreDataBinding) proxyResult.result;
    }
    // Inflates with a null parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandyContactListviewNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewNoMoreDataBinding.changeQuickRedirect;
    // The boolean travels as a Byte of 1 or 0 in the argument array, with Boolean.TYPE giving its
    // declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61493, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CandyContactListviewNoMoreDataBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewNoMoreDataBinding) proxyResult.result;
    }
    // Parent supplies layout params only; attaching is done by hand so bind receives the inflated
    // root, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(LayoutRes2.candy_contact_listview_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandyContactListviewNoMoreDataBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = CandyContactListviewNoMoreDataBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61494, new Class[]{View.class}, CandyContactListviewNoMoreDataBinding.class);
    if (proxyResult.isSupported) {
      return (CandyContactListviewNoMoreDataBinding) proxyResult.result;
    }
    // With a single child there is no running id: a null lookup throws at once, naming
    // tv_empty_prompt by its resource name.
    ZZTextView tvEmptyPrompt = rootView.findViewById(ViewIds.tv_empty_prompt);
    if (tvEmptyPrompt == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.tv_empty_prompt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the view is not a ZZLinearLayout.
    return new CandyContactListviewNoMoreDataBinding((ZZLinearLayout) rootView, tvEmptyPrompt);
  }
}
