/*
 * Wraps layout R.layout.ahh, whose root is a single VideoBannerBView, exposing that root both
 * through getRoot and as the videoBannerEntryB field. The inflate overloads funnel into bind,
 * which has no children to look up and only checks that the root is non-null before casting it.
 * Each public method lets PatchProxy take the call first and returns its result when it reports
 * support.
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
import com.dortefen.ralsavex.view.search.VideoBannerBView;

public final class ItemVideoBannerEntryBBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final VideoBannerBView rootView;

  @NonNull
  public final VideoBannerBView videoBannerEntryB;

  private ItemVideoBannerEntryBBinding(@NonNull VideoBannerBView rootView,
      @NonNull VideoBannerBView videoBannerEntryB) {
    this.rootView = rootView;
    this.videoBannerEntryB = videoBannerEntryB;
  }

  @Override
  @NonNull
  public VideoBannerBView getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9721, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (VideoBannerBView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemVideoBannerEntryBBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9718, new Class[]{LayoutInflater.class}, ItemVideoBannerEntryBBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryBBinding) proxyResult.result;
    }
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBannerEntryBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9719, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoBannerEntryBBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryBBinding) proxyResult.result;
    }
    // attachToRoot stays false so the parent only supplies layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.ahh, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBannerEntryBBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9720, new Class[]{View.class}, ItemVideoBannerEntryBBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryBBinding) proxyResult.result;
    }
    // Null is rejected explicitly because there are no child lookups that would otherwise fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails with ClassCastException; the field and rootView end up
    // as the same object.
    VideoBannerBView videoBannerEntryB = (VideoBannerBView) rootView;

    return new ItemVideoBannerEntryBBinding((VideoBannerBView) rootView, videoBannerEntryB);
  }
}
