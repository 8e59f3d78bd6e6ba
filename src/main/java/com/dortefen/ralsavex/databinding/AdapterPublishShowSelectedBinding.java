/*
 * Binds the inflated R.layout.ja view tree to typed fields. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind, which finds five required children by ID and wraps
 * them together with the root. Each static entry point first calls PatchProxy.proxy and returns
 * its result when it reports isSupported, so the bodies below run only when that check declines.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterPublishShowSelectedBinding implements ViewBinding {
  /**
   * Static hook that every PatchProxy.proxy call in this class reads; nothing in this class
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZView showSelectedPicBg;

  @NonNull
  public final ZZSimpleDraweeView showSelectedPicSdv;

  @NonNull
  public final ZZImageView tvAddPicBtn;

  @NonNull
  public final ZZTextView tvFirstPage;

  @NonNull
  public final ZZTextView tvPicPercent;

  private AdapterPublishShowSelectedBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZView showSelectedPicBg, @NonNull ZZSimpleDraweeView showSelectedPicSdv,
      @NonNull ZZImageView tvAddPicBtn, @NonNull ZZTextView tvFirstPage,
      @NonNull ZZTextView tvPicPercent) {
    this.rootView = rootView;
    this.showSelectedPicBg = showSelectedPicBg;
    this.showSelectedPicSdv = showSelectedPicSdv;
    this.tvAddPicBtn = tvAddPicBtn;
    this.tvFirstPage = tvFirstPage;
    this.tvPicPercent = tvPicPercent;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishShowSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6162, new Class[]{LayoutInflater.class}, AdapterPublishShowSelectedBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishShowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6163, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterPublishShowSelectedBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedBinding) proxyResult.result;
    }
    // The inflater is always told not to attach, so it returns the inflated layout and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.ja, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishShowSelectedBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 6164, new Class[]{View.class}, AdapterPublishShowSelectedBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterPublishShowSelectedBinding) proxyResult.result;
    }
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.e4w;
      ZZView showSelectedPicBg = rootView.findViewById(R.id.e4w);
      if (showSelectedPicBg == null) {
        break missingId;
      }

      id = R.id.e4x;
      ZZSimpleDraweeView showSelectedPicSdv = rootView.findViewById(R.id.e4x);
      if (showSelectedPicSdv == null) {
        break missingId;
      }

      id = R.id.enr;
      ZZImageView tvAddPicBtn = rootView.findViewById(R.id.enr);
      if (tvAddPicBtn == null) {
        break missingId;
      }

      id = R.id.exg;
      ZZTextView tvFirstPage = rootView.findViewById(R.id.exg);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.f_5;
      ZZTextView tvPicPercent = rootView.findViewById(R.id.f_5);
      if (tvPicPercent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; any null skips this return and falls through
      // to the exception below.
      return new AdapterPublishShowSelectedBinding((ZZRelativeLayout) rootView, showSelectedPicBg,
          showSelectedPicSdv, tvAddPicBtn, tvFirstPage, tvPicPercent);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // missing tvPicPercent reports the name of R.id.f_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
