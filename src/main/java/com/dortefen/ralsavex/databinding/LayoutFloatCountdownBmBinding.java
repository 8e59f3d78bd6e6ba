/*
 * Wraps the layout R.layout.aj7, whose root is a ConstraintLayout, and exposes six required
 * children found by id. Those ids match the first six looked up by LayoutFloatCountdownBinding,
 * and this layout has no equivalents of its two extra text views. inflate inflates and delegates
 * to bind, which finds every child or throws a NullPointerException naming the first one missing.
 * Every public method except getRootLayout checks PatchProxy first and returns a patch's result
 * when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

public final class LayoutFloatCountdownBmBinding implements ViewBinding {
  /**
   * Robust patch hook shared across instances. The methods below run their own bodies whenever
   * PatchProxy reports no supporting patch.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Obtained by casting the view given to bind, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonStyleButton btnFloatCountdown;

  @NonNull
  public final ImageView ivCloseFloatCountdown;

  @NonNull
  public final ConstraintLayout layoutFloatRight;

  @NonNull
  public final SimpleDraweeView sdvPicFloatCountdown;

  @NonNull
  public final TextView tvContentFloatCountdown;

  @NonNull
  public final TextView tvFloatCountdown;

  /**
   * Takes exactly the six children bind found, with no checks of its own.
   */
  private LayoutFloatCountdownBmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStyleButton btnFloatCountdown, @NonNull ImageView ivCloseFloatCountdown,
      @NonNull ConstraintLayout layoutFloatRight, @NonNull SimpleDraweeView sdvPicFloatCountdown,
      @NonNull TextView tvContentFloatCountdown, @NonNull TextView tvFloatCountdown) {
    this.rootView = rootView;
    this.btnFloatCountdown = btnFloatCountdown;
    this.ivCloseFloatCountdown = ivCloseFloatCountdown;
    this.layoutFloatRight = layoutFloatRight;
    this.sdvPicFloatCountdown = sdvPicFloatCountdown;
    this.tvContentFloatCountdown = tvContentFloatCountdown;
    this.tvFloatCountdown = tvFloatCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Falls back to getRootLayout, so both methods return the same root when no patch intervenes.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        9831, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatCountdownBmBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 9828, new Class[]{LayoutInflater.class}, LayoutFloatCountdownBmBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBmBinding) result.result;
    }
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatCountdownBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte of 1 or 0, while the declared type list uses
    // Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 9829,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        LayoutFloatCountdownBmBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBmBinding) result.result;
    }
    // The parent, when given, is used only for layout params here. Adding the view to it is left
    // to the check below.
    View root = inflater.inflate(R.layout.aj7, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatCountdownBmBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 9830, new Class[]{View.class}, LayoutFloatCountdownBmBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBmBinding) result.result;
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out with id set to that view. The six lookups run in order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.qr;
      CommonStyleButton btnFloatCountdown = rootView.findViewById(R.id.qr);
      if (btnFloatCountdown == null) {
        break missingId;
      }

      id = R.id.bmt;
      ImageView ivCloseFloatCountdown = rootView.findViewById(R.id.bmt);
      if (ivCloseFloatCountdown == null) {
        break missingId;
      }

      id = R.id.bxl;
      ConstraintLayout layoutFloatRight = rootView.findViewById(R.id.bxl);
      if (layoutFloatRight == null) {
        break missingId;
      }

      id = R.id.drr;
      SimpleDraweeView sdvPicFloatCountdown = rootView.findViewById(R.id.drr);
      if (sdvPicFloatCountdown == null) {
        break missingId;
      }

      id = R.id.est;
      TextView tvContentFloatCountdown = rootView.findViewById(R.id.est);
      if (tvContentFloatCountdown == null) {
        break missingId;
      }

      id = R.id.exl;
      TextView tvFloatCountdown = rootView.findViewById(R.id.exl);
      if (tvFloatCountdown == null) {
        break missingId;
      }

      // The root is cast only once every child has been found. A root of another type then fails
      // with ClassCastException.
      return new LayoutFloatCountdownBmBinding((ConstraintLayout) rootView, btnFloatCountdown,
          ivCloseFloatCountdown, layoutFloatRight, sdvPicFloatCountdown, tvContentFloatCountdown,
          tvFloatCountdown);
    }
    // For example, if the picture view is missing, id is R.id.drr and the message includes its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
