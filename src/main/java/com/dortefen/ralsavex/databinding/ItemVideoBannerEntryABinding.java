/*
 * Holds typed references to a banner image view and a separator view inside a ConstraintLayout
 * row, built from layout R.layout.ahg. Both inflate overloads end in bind, which looks up the two
 * children by ID and throws a NullPointerException naming the first one it cannot find. The root
 * itself doubles as the videoBannerEntryA field. Each public method first offers the call to
 * PatchProxy and returns the patch's result when it reports support.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemVideoBannerEntryABinding implements ViewBinding {
  /**
   * When this is null, each PatchProxy.proxy call below reports no support and the method runs its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView banner;

  @NonNull
  public final View separate;

  @NonNull
  public final ConstraintLayout videoBannerEntryA;

  private ItemVideoBannerEntryABinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView banner, @NonNull View separate,
      @NonNull ConstraintLayout videoBannerEntryA) {
    this.rootView = rootView;
    this.banner = banner;
    this.separate = separate;
    this.videoBannerEntryA = videoBannerEntryA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9717, new Class[0], View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemVideoBannerEntryABinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9714, new Class[]{LayoutInflater.class}, ItemVideoBannerEntryABinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryABinding) proxyResult.result;
    }
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBannerEntryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9715, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoBannerEntryABinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryABinding) proxyResult.result;
    }
    // The parent is used here only to build layout params, so attaching happens separately below
    // and the root is added at most once.
    View root = inflater.inflate(R.layout.ahg, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBannerEntryABinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9716, new Class[]{View.class}, ItemVideoBannerEntryABinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoBannerEntryABinding) proxyResult.result;
    }
    // Look up each required child; on the first missing one, report its resource ID.
    int id;
    missingId:
    {
      // id is set before each lookup so that after a break it names the view that was missing; for
      // example, if k2 is found but e0d is not, the message reports e0d.
      id = R.id.k2;
      ZZSimpleDraweeView banner = rootView.findViewById(R.id.k2);
      if (banner == null) {
        break missingId;
      }

      id = R.id.e0d;
      View separate = rootView.findViewById(R.id.e0d);
      if (separate == null) {
        break missingId;
      }

      // The root is the entry view itself, so rootView is reused here; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout videoBannerEntryA = (ConstraintLayout) rootView;

      return new ItemVideoBannerEntryABinding((ConstraintLayout) rootView, banner, separate,
          videoBannerEntryA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
