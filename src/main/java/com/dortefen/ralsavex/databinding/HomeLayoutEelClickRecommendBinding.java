/*
 * Wraps one inflated ConstraintLayout and exposes two line images, four image views, four text
 * views and a title text as final fields. Both inflate overloads end in bind, which finds the
 * eleven children by id in a fixed order before the private constructor runs, so an instance never
 * holds a null view. Each public method first passes its arguments to PatchProxy. Whenever that
 * result reports isSupported, the method returns the proxy's result instead of running its own
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutEelClickRecommendBinding implements ViewBinding {
  /**
   * Static, so a single value covers every instance and the static factories; each
   * PatchProxy.proxy call below receives it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLineLeft;

  @NonNull
  public final ImageView imgLineRight;

  @NonNull
  public final ZZSimpleDraweeView sdvImage0;

  @NonNull
  public final ZZSimpleDraweeView sdvImage1;

  @NonNull
  public final ZZSimpleDraweeView sdvImage2;

  @NonNull
  public final ZZSimpleDraweeView sdvImage3;

  @NonNull
  public final ZZTextView tvImage0;

  @NonNull
  public final ZZTextView tvImage1;

  @NonNull
  public final ZZTextView tvImage2;

  @NonNull
  public final ZZTextView tvImage3;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has succeeded.
   */
  private HomeLayoutEelClickRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLineLeft, @NonNull ImageView imgLineRight,
      @NonNull ZZSimpleDraweeView sdvImage0, @NonNull ZZSimpleDraweeView sdvImage1,
      @NonNull ZZSimpleDraweeView sdvImage2, @NonNull ZZSimpleDraweeView sdvImage3,
      @NonNull ZZTextView tvImage0, @NonNull ZZTextView tvImage1, @NonNull ZZTextView tvImage2,
      @NonNull ZZTextView tvImage3, @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.imgLineLeft = imgLineLeft;
    this.imgLineRight = imgLineRight;
    this.sdvImage0 = sdvImage0;
    this.sdvImage1 = sdvImage1;
    this.sdvImage2 = sdvImage2;
    this.sdvImage3 = sdvImage3;
    this.tvImage0 = tvImage0;
    this.tvImage1 = tvImage1;
    this.tvImage2 = tvImage2;
    this.tvImage3 = tvImage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this as the receiver with false, while the static methods pass null with true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8651, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Without a patch, returns the stored root through getRootLayout, widened to View for the
    // ViewBinding contract.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutEelClickRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8648, new Class[]{LayoutInflater.class}, HomeLayoutEelClickRecommendBinding.class);
    if (result.isSupported) {
      return (HomeLayoutEelClickRecommendBinding) result.result;
    }
    // Passes a null parent and false, so the inflated root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutEelClickRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte holding 1 or 0, while Boolean.TYPE is still listed as its
    // parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8649, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutEelClickRecommendBinding.class);
    if (result.isSupported) {
      return (HomeLayoutEelClickRecommendBinding) result.result;
    }
    // Passes attachToRoot false in every case, so inflate returns the new layout itself and not
    // the parent. A non-null parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.a9f, parent, false);
    // Attaching happens by hand after inflation; a null parent here throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutEelClickRecommendBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8650, new Class[]{View.class}, HomeLayoutEelClickRecommendBinding.class);
    if (result.isSupported) {
      return (HomeLayoutEelClickRecommendBinding) result.result;
    }
    // Kept outside the labeled block so the failing lookup's id survives the break and reaches the
    // error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. findViewById searches rootView and
      // its descendants, so each id may sit at any depth.
      id = R.id.bcv;
      ImageView imgLineLeft = rootView.findViewById(id);
      if (imgLineLeft == null) {
        break missingId;
      }

      id = R.id.bcw;
      ImageView imgLineRight = rootView.findViewById(id);
      if (imgLineRight == null) {
        break missingId;
      }

      id = R.id.dpd;
      ZZSimpleDraweeView sdvImage0 = rootView.findViewById(id);
      if (sdvImage0 == null) {
        break missingId;
      }

      id = R.id.dpe;
      ZZSimpleDraweeView sdvImage1 = rootView.findViewById(id);
      if (sdvImage1 == null) {
        break missingId;
      }

      id = R.id.dpf;
      ZZSimpleDraweeView sdvImage2 = rootView.findViewById(id);
      if (sdvImage2 == null) {
        break missingId;
      }

      id = R.id.dpg;
      ZZSimpleDraweeView sdvImage3 = rootView.findViewById(id);
      if (sdvImage3 == null) {
        break missingId;
      }

      id = R.id.f10;
      ZZTextView tvImage0 = rootView.findViewById(id);
      if (tvImage0 == null) {
        break missingId;
      }

      id = R.id.f11;
      ZZTextView tvImage1 = rootView.findViewById(id);
      if (tvImage1 == null) {
        break missingId;
      }

      id = R.id.f12;
      ZZTextView tvImage2 = rootView.findViewById(id);
      if (tvImage2 == null) {
        break missingId;
      }

      id = R.id.f13;
      ZZTextView tvImage3 = rootView.findViewById(id);
      if (tvImage3 == null) {
        break missingId;
      }

      // The last lookup. A null here breaks with id still set to R.id.fjz, so the message names
      // the resource behind tvTitle.
      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Unlike the other binding's bind, the
      // root is cast only here, so a root that is not a ConstraintLayout has all eleven lookups
      // run before the ClassCastException.
      return new HomeLayoutEelClickRecommendBinding((ConstraintLayout) rootView, imgLineLeft,
          imgLineRight, sdvImage0, sdvImage1, sdvImage2, sdvImage3, tvImage0, tvImage1, tvImage2,
          tvImage3, tvTitle);
    }
    // Only the first missing view is reported, since the block is left at the first null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
